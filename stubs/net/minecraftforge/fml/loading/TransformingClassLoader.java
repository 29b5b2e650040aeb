// Stand-in for the Forge loader: a plain replacement that boots the real Mixin and loads the mods without the loader.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.spongepowered.asm.mixin.MixinEnvironment;

/**
 * Loads the game's and the mods' classes itself, passing each through Mixin; everything else comes
 * from the parent.
 */
public class TransformingClassLoader extends ClassLoader {
    private static final String[] OWN = {"net.minecraft.", "net.valrenex.", "org.eldevex.", "dev.architectury.", "architectury_inject_"};

    static {
        registerAsParallelCapable();
    }

    TransformingClassLoader(ClassLoader parent) {
        super(parent);
    }

    static byte[] readClass(String name) {
        try (InputStream in = TransformingClassLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean isOwn(String name) {
        for (String prefix : OWN) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isOwn(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = readClass(name);
                bytes = bytes == null
                        ? StandInMixinService.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name)
                        : StandInMixinService.transformer.transformClassBytes(name, name, bytes);
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }
}
