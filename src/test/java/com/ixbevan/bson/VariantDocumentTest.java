/*
 * Checks that VariantDocument.variant lays a matching entry from "variants" over the item, merging
 * nested documents and dropping the variants list, and that it returns the same item instance when
 * nothing matches or there is no list.
 */
package com.ixbevan.bson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.bson.Document;
import org.junit.Test;

public class VariantDocumentTest {

	private final Document item = new Document("name", "Shirt").append("size", "M").append("dims", new Document("w", 1).append("h", 2))
			.append("variants", Arrays.asList(new Document("variant", "large").append("size", "L").append("dims", new Document("w", 3))));

	@Test
	public void matchingVariantOverridesItemWithoutVariants() {
		// The dims field gains h 2 from the item, and name comes last, after the variant's own
		// keys.
		Document expected = new Document("variant", "large").append("size", "L").append("dims", new Document("w", 3).append("h", 2))
				.append("name", "Shirt");
		assertEquals(expected.toJson(), VariantDocument.variant(item, "large").toJson());
	}

	@Test
	public void noMatchReturnsTheItemItself() {
		assertSame(item, VariantDocument.variant(item, "small"));
		Document plain = new Document("name", "Shirt");
		assertSame(plain, VariantDocument.variant(plain, "large"));
	}

}
