// Stand-in for the game's class: a plain replacement that lets the mod's code run without the game.
package net.minecraft.network.chat;

/**
 * A text: the stand-in has no language files, so a translatable text shows its key.
 */
public record Component(String getString) {
    public static Component m_237115_(String key) {
        return new Component(key);
    }
}
