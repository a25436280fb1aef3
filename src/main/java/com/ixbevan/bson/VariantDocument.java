package com.ixbevan.bson;

import java.util.Collections;
import java.util.List;

import org.bson.Document;

public class VariantDocument extends MergeableDocument {

	private static final String FIELD_VARIANT = "variant";
	private static final String FIELD_VARIANTS = "variants";

	private static final long serialVersionUID = 1L;

	private VariantDocument(Document template) {
		super(template);
	}

	/**
	 * Every entry in variants needs a variant string. The matching entry's fields override item's
	 * fields. With no match or no variants, item is returned itself.
	 */
	public static Document variant(Document item, String variant) {
		List<Document> variants = item.get(FIELD_VARIANTS, Collections.<Document>emptyList());

		for (Document v : variants) {
			if (v.getString(FIELD_VARIANT).equals(variant)) {
				return new VariantDocument(v).merge(item);
			}
		}

		return item;
	}

	/**
	 * The item's variant list is kept out of the result.
	 */
	@Override
	protected boolean mergeable(String key) {
		return !FIELD_VARIANTS.equals(key);
	}

}
