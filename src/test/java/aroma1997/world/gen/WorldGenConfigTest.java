/*
 * Checks WorldGenConfig.loadAdditionalWorldGen against a worldgen.json in a fresh temporary folder
 * for each test. The cases are a missing file, entries that are comments or disabled, defaults
 * missing from the file, and unknown types or blocks. The load helper writes the given JSON first,
 * or nothing when it gets null, then calls the loader. The written and writtenIdentifiers helpers
 * read back the file the loader left. Generators are compared by class only, in the order the
 * loader returned them.
 */
package aroma1997.world.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import aroma1997.world.TestGame;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.minecraft.world.gen.feature.WorldGenerator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorldGenConfigTest {

    /**
     * TemporaryFolder makes a new folder before each test and removes it afterwards, so each test
     * starts with no worldgen.json.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void missingFileCountsAsEmptyAndGetsTheDefaultsWhichLoadNextTime() throws IOException {
        // With no file, the first call returns no generators yet writes the six defaults,
        // tab-indented. The second call reads those six entries back as four generators.
        assertTrue(load(null).isEmpty());
        assertTrue(written().startsWith("[\n\t{\n\t\t\""));
        assertEquals(Arrays.asList("comment", "stickyOre", "clayOre", "bedrockToStone", "waterLakes", "tallGrass"), writtenIdentifiers());
        // The mining ore that the defaults name is registered at start.
        assertTrue(TestGame.CONFIG.exists());
        List<WorldGenerator> defaults = load(null);
        assertEquals(Arrays.asList(CustomOreGen.class, CustomOreGen.class, RemoveBlockGen.class, CustomLakeGen.class), defaults.stream().map(Object::getClass).collect(Collectors.toList()));
    }

    @Test
    public void fileEntriesLoadInOrderWithoutCommentsOrDisabledOnesAndMissingDefaultsAreAppended() throws IOException {
        // The entries are a comment, a lake, a disabled grass entry using the identifier
        // stickyOre, and an oreReplace. Only the lake and the replace become generators. The file
        // keeps all four entries first and appends the defaults whose identifiers are missing. The
        // default stickyOre is not added again, because the disabled entry already uses that
        // identifier.
        List<WorldGenerator> generators = load("[{\"type\": \"_comment\", \"identifier\": \"comment\"},"
                + "{\"type\": \"lakes\", \"identifier\": \"a\", \"targetBlock\": \"minecraft:water\"},"
                + "{\"type\": \"grass\", \"identifier\": \"stickyOre\", \"enabled\": false},"
                + "{\"type\": \"oreReplace\", \"identifier\": \"b\", \"originalBlock\": [\"minecraft:dirt\"], \"targetBlock\": \"minecraft:sand\"}]");
        assertEquals(Arrays.asList(CustomLakeGen.class, RemoveBlockGen.class), generators.stream().map(Object::getClass).collect(Collectors.toList()));
        assertEquals(Arrays.asList("comment", "a", "stickyOre", "b", "clayOre", "bedrockToStone", "waterLakes", "tallGrass"), writtenIdentifiers());
    }

    @Test
    public void unknownTypeOrBlockIsRejectedByName() {
        // The exception message must name the unknown type or block, here "volcano" and
        // "minecraft:lava".
        IllegalArgumentException type = assertThrows(IllegalArgumentException.class, () -> load("[{\"type\": \"volcano\", \"identifier\": \"v\"}]"));
        assertTrue(type.getMessage().contains("volcano"));
        IllegalArgumentException block = assertThrows(IllegalArgumentException.class, () -> load("[{\"type\": \"lakes\", \"identifier\": \"l\", \"targetBlock\": \"minecraft:lava\"}]"));
        assertTrue(block.getMessage().contains("minecraft:lava"));
    }

    private List<WorldGenerator> load(String json) throws IOException {
        // A null argument leaves the folder as it is, which at the start of a test means there is
        // no file.
        if (json != null) {
            Files.write(file().toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
        return WorldGenConfig.loadAdditionalWorldGen(file());
    }

    private File file() {
        return new File(folder.getRoot(), "worldgen.json");
    }

    private String written() throws IOException {
        return new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
    }

    private List<String> writtenIdentifiers() throws IOException {
        // Collects each top-level entry's identifier in file order.
        return StreamSupport.stream(new JsonParser().parse(written()).getAsJsonArray().spliterator(), false)
                .map(entry -> entry.getAsJsonObject().get("identifier")).map(JsonElement::getAsString).collect(Collectors.toList());
    }
}
