/*
 * Checks that LocalizedDocument picks a field's entry for the current locale, asking the supplier
 * again on every call, and throws IllegalStateException when the field holds a plain value or is
 * missing.
 */
package com.ixbevan.bson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicReference;

import org.bson.Document;
import org.junit.Test;

public class LocalizedDocumentTest {

	@Test
	public void readsTheSuppliersLocaleOnEveryCall() {
		// A mutable holder lets the test switch the locale after the document is built.
		AtomicReference<String> locale = new AtomicReference<>("en");
		LocalizedDocument doc = new LocalizedDocument(new Document("name", new Document("en", "Shirt").append("de", "Hemd")), locale::get);

		assertEquals("Shirt", doc.getLocalized("name"));
		locale.set("de");
		assertEquals("Hemd", doc.getLocalized("name"));
	}

	@Test
	public void throwsForPlainValueAndAbsentKey() {
		LocalizedDocument doc = new LocalizedDocument(new Document("size", "M"), () -> "en");

		assertThrows(IllegalStateException.class, () -> doc.getLocalized("size"));
		assertThrows(IllegalStateException.class, () -> doc.getLocalized("absent"));
	}

}
