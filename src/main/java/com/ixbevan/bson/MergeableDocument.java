/*
 * Fills gaps in a copy of a template from another document, leaving values it already holds
 * unchanged; the mergeable hook lets subclasses exclude keys from merging.
 */
package com.ixbevan.bson;

import org.bson.Document;

public class MergeableDocument extends Document {

	private static final long serialVersionUID = 1L;

	public MergeableDocument(Document template) {
		super(template);
	}

	public Document merge(Document with) {
		with.forEach((k, v) -> merge(k, v));

		return this;
	}

	// Existing values take precedence; nested documents are merged recursively.
	private void merge(String key, Object value) {
		if (mergeable(key)) {
			Object original = get(key);

			// A key mapped to null counts as absent, so the incoming value replaces it.
			if (original == null) {
				put(key, value);
			} else if (Document.class.isInstance(original) && Document.class.isInstance(value)) {
				put(key, new MergeableDocument(Document.class.cast(original)).merge(Document.class.cast(value)));
			}
		}
	}

	protected boolean mergeable(@SuppressWarnings("unused") String key) {
		return true;
	}

}
