// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * The server once the mods are loaded: reads the block tags from the data files, reports what is
 * registered, then runs the console commands read from standard input.
 */
public class Main {
    public static void run(InputStream in, PrintStream out) throws IOException {
        loadTags();
        out.println("Registered " + BuiltInRegistries.BLOCK.entries().size() + " blocks, "
                + BuiltInRegistries.ITEM.entries().size() + " items, creative tabs " + BuiltInRegistries.CREATIVE_MODE_TAB.entries().keySet());
        Commands commands = new Commands(out);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            commands.execute(line.trim());
        }
    }

    /** Adds the ids listed in each data/NAMESPACE/tags/block/PATH.json on the class path to its tag. */
    static void loadTags() throws IOException {
        for (TagKey<Block> tag : BlockTags.ALL) {
            String path = "data/" + tag.location().getNamespace() + "/tags/block/" + tag.location().getPath() + ".json";
            for (URL url : Collections.list(Main.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream())) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        tag.values().add(Identifier.parse(value.getAsString()));
                    }
                }
            }
        }
    }
}
