// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.server;

import java.io.PrintStream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.CreativeModeTab;

/**
 * The console: one command a line, run against one world.
 */
public class Commands {
    private final PrintStream out;
    private final ServerLevel level = new ServerLevel(RandomSource.create(0));

    public Commands(PrintStream out) {
        this.out = out;
    }

    public void execute(String line) {
        if (line.isEmpty()) {
            return;
        }
        String[] args = line.split("\\s+");
        try {
            switch (args[0]) {
                case "list" -> list();
                default -> out.println("Unknown command: " + args[0]);
            }
        } catch (RuntimeException e) {
            out.println("Error: " + e.getMessage());
        }
    }

    private void list() {
        BuiltInRegistries.BLOCK.entries().keySet().forEach(id -> out.println("block " + id));
        BuiltInRegistries.ITEM.entries().keySet().forEach(id -> out.println("item " + id));
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> out.println("tab " + id + " icon "
                + tab.getIconItem() + " holds " + tab.getDisplayItems().size() + " items"));
    }
}
