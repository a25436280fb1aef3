/*
 * Checks that merging keeps the template's existing values, fills null and missing keys from the
 * other document, merges nested documents, and leaves the template itself unchanged.
 */
package com.ixbevan.bson;

import static org.junit.Assert.assertEquals;

import org.bson.Document;
import org.junit.Test;

public class MergeableDocumentTest {

	@Test
	public void existingValuesWinAndNestedDocumentsMergeIntoACopy() {
		Document template = new Document("kept", "a").append("empty", null).append("nested", new Document("x", 1)).append("plain", "p");
		Document with = new Document("kept", "b").append("empty", "filled").append("added", 2)
				.append("nested", new Document("x", 9).append("y", 3)).append("plain", new Document("z", 1));

		Document expected = new Document("kept", "a").append("empty", "filled").append("nested", new Document("x", 1).append("y", 3))
				.append("plain", "p").append("added", 2);
		assertEquals(expected.toJson(), new MergeableDocument(template).merge(with).toJson());
		// The nested merge must work on a copy, so the template's own nested document still holds
		// only x.
		assertEquals(new Document("x", 1), template.get("nested"));
	}

}
