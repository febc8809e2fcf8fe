package com.et.reader;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * A test's own feed files, served over the shared ones for the test's run: the files under
 * stubs/feeds/tests/<name>/ (laid out as stubs/feeds/files is: <host>/<path>) replace or add to
 * those of stubs/feeds/files in a copy that the next AppRunner serves. A remote_config.properties
 * there holds the test's own Remote Config values, served over the app's (assets/remote_config.properties).
 * Created before the AppRunner; closing it gives the shared files and values back to later runners.
 */
public final class OwnFeeds implements AutoCloseable {
    private final String shared = System.getProperty("feeds.root");

    public OwnFeeds(String name) throws IOException {
        Path root = Files.createTempDirectory("feeds");
        copy(Paths.get(shared), root);
        copy(Paths.get(shared).resolveSibling("tests").resolve(name), root);
        System.setProperty("feeds.root", root.toString());
        Path ownValues = root.resolve("remote_config.properties");
        if (Files.exists(ownValues)) {
            Properties values = new Properties();
            try (Reader in = Files.newBufferedReader(Paths.get("src/main/assets/remote_config.properties"), StandardCharsets.UTF_8)) {
                values.load(in);
            }
            try (Reader in = Files.newBufferedReader(ownValues, StandardCharsets.UTF_8)) {
                values.load(in);
            }
            setRemoteConfig(values);
        }
    }

    /** Sets the Remote Config stand-in's served values (null: read again from the app's assets). */
    private static void setRemoteConfig(Properties values) {
        try {
            Field settings = FirebaseRemoteConfig.class.getDeclaredField("settings");
            settings.setAccessible(true);
            settings.set(FirebaseRemoteConfig.getInstance(), values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) throw new IOException("no feed folder " + from);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    @Override
    public void close() {
        System.setProperty("feeds.root", shared);
        setRemoteConfig(null);
    }
}
