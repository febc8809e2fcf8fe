package com.et.reader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * A test's own feed files, served over the shared ones for the test's run: the files under
 * stubs/feeds/tests/<name>/ (laid out as stubs/feeds/files is: <host>/<path>) replace or add to
 * those of stubs/feeds/files in a copy that the next AppRunner serves. Created before the AppRunner;
 * closing it gives the shared files back to later runners.
 */
public final class OwnFeeds implements AutoCloseable {
    private final String shared = System.getProperty("feeds.root");

    public OwnFeeds(String name) throws IOException {
        Path root = Files.createTempDirectory("feeds");
        copy(Paths.get(shared), root);
        copy(Paths.get(shared).resolveSibling("tests").resolve(name), root);
        System.setProperty("feeds.root", root.toString());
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
    }
}
