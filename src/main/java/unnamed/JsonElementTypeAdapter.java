/*
 * Converts between a Gson JSON token stream and a JsonElement tree. read peeks the next token and
 * builds the matching element, recursing for array items and object members. write checks the
 * element's kind and emits the matching tokens, recursing the same way, so nested input of any
 * depth round-trips.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonElementTypeAdapter extends TypeAdapter<JsonElement>
{

	@Override
	public JsonElement read(JsonReader in) throws IOException
	{
		switch (in.peek())
		{
		case BEGIN_ARRAY:
			JsonArray jsonArray = new JsonArray();
			in.beginArray();
			while (in.hasNext())
			{
				jsonArray.add(read(in));
			}
			in.endArray();
			return jsonArray;

		case BEGIN_OBJECT:
			JsonObject jsonObject = new JsonObject();
			in.beginObject();
			while (in.hasNext())
			{
				// On a duplicate name, JsonObject.add keeps the later value.
				jsonObject.add(in.nextName(), read(in));
			}
			in.endObject();
			return jsonObject;

		case STRING:
			return new JsonPrimitive(in.nextString());

		case NUMBER:
			// LazilyParsedNumber keeps the literal text, so a value such as 12345678901234567890
			// is not rounded to a double when it is read.
			return new JsonPrimitive(new LazilyParsedNumber(in.nextString()));

		case BOOLEAN:
			return new JsonPrimitive(in.nextBoolean());

		case NULL:
			in.nextNull();
			return JsonNull.INSTANCE;

		default:
			// Reached when read is called at a non-value token such as END_ARRAY, NAME or
			// END_DOCUMENT.
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void write(JsonWriter out, JsonElement value) throws IOException
	{
		// A Java null is written exactly like JsonNull.
		if (value == null || value.isJsonNull())
		{
			out.nullValue();
			return;
		}

		if (value.isJsonPrimitive())
		{
			JsonPrimitive primitive = value.getAsJsonPrimitive();
			if (primitive.isNumber())
			{
				out.value(primitive.getAsNumber());
			}
			else if (primitive.isBoolean())
			{
				out.value(primitive.getAsBoolean());
			}
			else
			{
				// Any primitive that is neither a number nor a boolean is written as a string.
				out.value(primitive.getAsString());
			}
			return;
		}

		if (value.isJsonArray())
		{
			out.beginArray();
			for (JsonElement element : value.getAsJsonArray())
			{
				write(out, element);
			}
			out.endArray();
			return;
		}

		if (value.isJsonObject())
		{
			out.beginObject();
			for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet())
			{
				out.name(entry.getKey());
				write(out, entry.getValue());
			}
			out.endObject();
			return;
		}

		throw new IllegalArgumentException("Couldn't write " + value.getClass());
	}
}
