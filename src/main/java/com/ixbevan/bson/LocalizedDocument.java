/*
 * Reads properties stored as nested documents keyed by locale, returning the string for the locale
 * the supplier gives.
 */
package com.ixbevan.bson;

import java.util.function.Supplier;

import org.bson.Document;

public class LocalizedDocument extends Document {

	private static final long serialVersionUID = 1L;

	private final Supplier<String> localeSupplier;

	public LocalizedDocument(Document template, Supplier<String> localeSupplier) {
		super(template);

		this.localeSupplier = localeSupplier;
	}

	public String getLocalized(Object key) {
		Object o = get(key);

		if (Document.class.isInstance(o)) {
			Document texts = Document.class.cast(o);

			// The supplier is queried on every call; an absent locale key yields null.
			return texts.getString(localeSupplier.get());
		} else {
			throw new IllegalStateException("Property " + key + " is not localized");
		}
	}

}
