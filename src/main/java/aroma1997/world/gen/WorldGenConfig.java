/*
 * Builds the extra world generators from a JSON config file and keeps that file in step with a
 * bundled default list. Each entry names a type, which is looked up in a static table of factory
 * methods that turn the entry's fields into a generator. An enabled flag and an identifier are
 * read from every entry. Identifiers from the user file decide which bundled entries are appended,
 * and the merged array is written back over the file.
 */
package aroma1997.world.gen;

import aroma1997.world.Config;

import com.google.common.base.Throwables;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.StreamSupport;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.JsonUtils;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenConfig {

    /**
     * Maps each type string to a factory; the _comment type yields null, so such entries add no
     * generator.
     */
    private static Map<String, Function<JsonObject, WorldGenerator>> generators;

    static {
        generators = new HashMap<>();
        generators.put("oreGen", WorldGenConfig::loadOreGen);
        generators.put("oreReplace", WorldGenConfig::loadReplaceGen);
        generators.put("lakes", WorldGenConfig::loadLakeGen);
        generators.put("grass", WorldGenConfig::loadGrassGen);
        generators.put("_comment", e -> null);
    }

    public static List<WorldGenerator> loadAdditionalWorldGen(File configFile) {
        // Inside this method, this list shadows the static map also named generators.
        List<WorldGenerator> generators = new ArrayList<>();
        JsonArray entries;
        try (FileReader reader = new FileReader(configFile)) {
            entries = new JsonParser().parse(reader).getAsJsonArray();
        } catch (FileNotFoundException e) {
            // A missing file counts as an empty list, so every bundled entry gets written out
            // below.
            entries = new JsonArray();
        } catch (IOException e) {
            throw Throwables.propagate(e);
        }
        Set<String> addedKeys = new HashSet<>();
        for (JsonElement current : entries) {
            JsonObject object = current.getAsJsonObject();
            WorldGenerator gen = loadAdditionalWorldGen(object);
            if (gen != null) {
                generators.add(gen);
            }
            // The identifier is recorded even for disabled or comment entries, so a user can keep
            // a bundled entry turned off without it being re-added.
            addedKeys.add(JsonUtils.func_151200_h(object, "identifier"));
        }

        JsonArray internal;
        try (InputStreamReader reader = new InputStreamReader(WorldGenConfig.class.getResourceAsStream("/assets/aroma1997sdimension/configs/worldgen.json"))) {
            internal = new JsonParser().parse(reader).getAsJsonArray();
        } catch (IOException e) {
            throw Throwables.propagate(e);
        }
        for (JsonElement current : internal) {
            if (!addedKeys.contains(JsonUtils.func_151200_h(current.getAsJsonObject(), "identifier"))) {
                // Bundled entries are only appended to the JSON that gets written back; they are
                // not turned into generators in this call and take effect when the written file is
                // next read.
                entries.add(current);
            }
        }
        // Writing back keeps the user entries in their order, followed by the newly added bundled
        // ones, indented with tabs.
        try (JsonWriter writer = new JsonWriter(new FileWriter(configFile))) {
            writer.setIndent("\t");
            Streams.write(entries, writer);
        } catch (IOException e) {
            Throwables.propagate(e);
        }

        return generators;
    }

    private static WorldGenerator loadAdditionalWorldGen(JsonObject element) {
        // The factory runs before the enabled check, so even a disabled entry must parse, and an
        // unknown type reaches loadError and throws.
        WorldGenerator gen = generators.getOrDefault(JsonUtils.func_151200_h(element, "type"), WorldGenConfig::loadError).apply(element);
        if (!JsonUtils.func_151209_a(element, "enabled", true)) {
            return null;
        }
        return gen;
    }

    private static WorldGenerator loadOreGen(JsonObject element) {
        int minHeight = JsonUtils.func_151203_m(element, "minHeight");
        int maxHeight = JsonUtils.func_151203_m(element, "maxHeight");
        float amount = JsonUtils.func_151217_k(element, "amount");
        int size = JsonUtils.func_151203_m(element, "size");
        IBlockState oreToPlace = Config.getStateFromString(JsonUtils.func_151200_h(element, "ore"));

        return new CustomOreGen(minHeight, maxHeight, amount, size, oreToPlace);
    }

    private static WorldGenerator loadReplaceGen(JsonObject element) {
        Collection<IBlockState> sources = new HashSet<>();
        // Each string in the originalBlock array goes through Config.getStateFromString into a set
        // of states to swap for targetBlock.
        StreamSupport.stream(element.getAsJsonArray("originalBlock").spliterator(), false).map(JsonElement::getAsString).map(Config::getStateFromString).forEach(sources::add);
        IBlockState target = Config.getStateFromString(JsonUtils.func_151200_h(element, "targetBlock"));
        Function<IBlockState, IBlockState> func = original -> sources.contains(original) ? target : original;

        return new RemoveBlockGen(func);
    }

    private static WorldGenerator loadLakeGen(JsonObject element) {
        IBlockState targetBlock = Config.getStateFromString(JsonUtils.func_151200_h(element, "targetBlock"));

        // Only the block of the parsed state is used; its other properties are dropped.
        return new CustomLakeGen(targetBlock.func_177230_c());
    }

    private static WorldGenerator loadGrassGen(JsonObject element) {
        // Takes no fields from the entry.
        return new CustomSurfaceGen(new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS));
    }

    private static WorldGenerator loadError(JsonObject element) {
        throw new IllegalArgumentException("Type " + JsonUtils.func_151200_h(element, "type") + " with identifier " + JsonUtils.func_151200_h(element, "identifier") + " is not supported for World Generation.");
    }
}
