// Stand-in for the Forge loader: a plain replacement that boots the real Mixin and loads the mods without the loader.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Starts the game with its mods: boots Mixin, adds the mixin configs that META-INF/mods.toml
 * names, constructs the @Mod class of each mod it lists in the transforming class loader, then
 * hands standard input to the game's console.
 */
public class FMLLoader {
    private static final Pattern ENTRY = Pattern.compile("^\\s*(modId|config)\\s*=\\s*\"([^\"]*)\"");
    private static TransformingClassLoader loader;

    public static ClassLoader classLoader() {
        return loader;
    }

    public static synchronized ClassLoader boot(PrintStream out) throws Exception {
        if (loader != null) {
            return loader;
        }
        MixinBootstrap.init();
        List<String> modIds = new ArrayList<>();
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(FMLLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            try (InputStream in = url.openStream()) {
                // Lines are matched with a pattern rather than parsed as TOML as Forge does: only
                // double-quoted modId and config entries at a line's start count, and a config
                // entry is added wherever it stands in the file.
                for (String line : new String(in.readAllBytes()).split("\\R")) {
                    Matcher m = ENTRY.matcher(line);
                    if (!m.find()) {
                        continue;
                    }
                    if (m.group(1).equals("modId")) {
                        modIds.add(m.group(2));
                    } else {
                        Mixins.addConfiguration(m.group(2));
                    }
                }
            }
            roots.add(rootOf(url));
        }
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader = new TransformingClassLoader(FMLLoader.class.getClassLoader());

        Map<String, String> modClasses = new HashMap<>();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    findModAnnotation(Files.readAllBytes(file), modClasses);
                }
            }
        }
        for (String modId : modIds) {
            String className = modClasses.get(modId);
            if (className == null) {
                throw new IllegalStateException("No @Mod class for mod " + modId);
            }
            loader.loadClass(className).getConstructor().newInstance();
            out.println("Loaded mod " + modId + " (" + className + ")");
        }
        // Loads every class a mixin targets, so each listed mixin is applied now or fails here.
        MixinEnvironment.getCurrentEnvironment().audit();
        return loader;
    }

    private static Path rootOf(URL tomlUrl) throws Exception {
        URI uri = tomlUrl.toURI();
        if (uri.getScheme().equals("jar")) {
            return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
        }
        return Path.of(uri).getParent().getParent();
    }

    private static void findModAnnotation(byte[] bytes, Map<String, String> modClasses) {
        ClassReader reader = new ClassReader(bytes);
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!descriptor.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        modClasses.put((String) value, reader.getClassName().replace('/', '.'));
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
    }

    public static void main(String[] args) throws Exception {
        ClassLoader classLoader = boot(System.out);
        Class.forName("net.minecraft.server.Main", true, classLoader)
                .getMethod("run", InputStream.class, PrintStream.class)
                .invoke(null, System.in, System.out);
    }
}
