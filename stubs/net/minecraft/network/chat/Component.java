// Stand-in for Minecraft's Component (not the real game): a literal text, or a key shown in English from the loaded mods' lang files.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.neoforged.fml.ModList;

public final class Component {
    /** Each mod's lang file, read once. */
    private static final Map<String, JsonObject> LANGS = new ConcurrentHashMap<>();

    private final String key;
    private final String text;

    private Component(String key, String text) {
        this.key = key;
        this.text = text;
    }

    public static Component translatable(String key) {
        return new Component(key, null);
    }

    public static Component literal(String text) {
        return new Component(null, text);
    }

    /** The text shown: a key's English text from assets/MODID/lang/en_us.json, or the key itself where none has it. */
    public String getString() {
        if (key == null) {
            return text;
        }
        // Only each mod's en_us.json is read here, whatever language is chosen, unlike the game,
        // which uses the selected one.
        for (String modId : ModList.get().loadedMods) {
            JsonObject lang = LANGS.computeIfAbsent(modId, Component::readLang);
            if (lang.has(key)) {
                return lang.get(key).getAsString();
            }
        }
        return key;
    }

    private static JsonObject readLang(String modId) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            return in == null ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
