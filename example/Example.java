/*
 * Builds a shirt item with English and German names and one "large" variant, then prints its
 * German name, its merge with a second document, and that variant as JSON.
 */
import java.util.Arrays;

import org.bson.Document;

import com.ixbevan.bson.LocalizedDocument;
import com.ixbevan.bson.MergeableDocument;
import com.ixbevan.bson.VariantDocument;

public class Example {

	public static void main(String[] args) {
		Document item = new Document("name", new Document("en", "Shirt").append("de", "Hemd"))
				.append("size", "M").append("variants", Arrays.asList(new Document("variant", "large").append("size", "L")));

		System.out.println(new LocalizedDocument(item, () -> "de").getLocalized("name"));
		// The item's existing size M should win, while color is added.
		System.out.println(new MergeableDocument(item).merge(new Document("size", "S").append("color", "blue")).toJson());
		System.out.println(VariantDocument.variant(item, "large").toJson());
	}

}
