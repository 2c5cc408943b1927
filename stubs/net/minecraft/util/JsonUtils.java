// Stand-in for Minecraft 1.12.2's JsonUtils (not the game's code): typed members of a JSON object.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.util.function.Predicate;

public class JsonUtils {

	public static String func_151200_h(JsonObject json, String name) {
		return member(json, name, JsonPrimitive::isString, "string").getAsString();
	}

	public static boolean func_151209_a(JsonObject json, String name, boolean fallback) {
		return json.has(name) ? member(json, name, JsonPrimitive::isBoolean, "boolean").getAsBoolean() : fallback;
	}

	public static int func_151203_m(JsonObject json, String name) {
		return member(json, name, JsonPrimitive::isNumber, "int").getAsInt();
	}

	public static float func_151217_k(JsonObject json, String name) {
		return member(json, name, JsonPrimitive::isNumber, "float").getAsFloat();
	}

	private static JsonPrimitive member(JsonObject json, String name, Predicate<JsonPrimitive> type, String typeName) {
		JsonElement element = json.get(name);
		// A missing member gives the same exception as a wrong type here; the game's message names
		// it as missing instead.
		if (element == null || !element.isJsonPrimitive() || !type.test(element.getAsJsonPrimitive()))
			throw new JsonSyntaxException("Expected " + name + " to be a " + typeName + ", was " + element);
		return element.getAsJsonPrimitive();
	}
}
