// Stand-in for NeoForge's ModConfigSpec (not the real loader): boolean values by path, saved to and loaded from a file of "path=value" lines.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    /** The values by dotted path, such as "attack.enabled". */
    public final Map<String, BooleanValue> values;
    private Path file;

    private ModConfigSpec(Map<String, BooleanValue> values) {
        this.values = values;
    }

    /** The loader's part: takes the values saved in the file, if it exists, and saves to it from then on. */
    public void load(Path file) {
        this.file = file;
        Properties saved = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            saved.load(reader);
        } catch (NoSuchFileException e) {
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        values.forEach((path, value) -> {
            if (saved.containsKey(path)) {
                value.set(Boolean.parseBoolean(saved.getProperty(path)));
            }
        });
    }

    /** Writes every value to the file given to load. */
    public void save() {
        Properties saved = new Properties();
        values.forEach((path, value) -> saved.setProperty(path, value.get().toString()));
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                saved.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<String, BooleanValue> values = new LinkedHashMap<>();

        /**
         * Drops the comment text here, whereas the real builder keeps it and writes it above the
         * next value in the file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(defaultValue);
            path.add(name);
            values.put(String.join(".", path), value);
            path.remove(path.size() - 1);
            return value;
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T config = consumer.apply(this);
            return Pair.of(config, new ModConfigSpec(values));
        }
    }

    public static class BooleanValue {
        private final boolean defaultValue;
        private boolean value;

        BooleanValue(boolean defaultValue) {
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        /**
         * Gives the default even before load, whereas the real value throws until its config is
         * loaded.
         */
        public Boolean get() {
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }

        public Boolean getDefault() {
            return defaultValue;
        }
    }
}
