/*
 * Reads and parses the whole plants.json asset on every query, keeping only the articles whose
 * type matches; nothing is cached between calls.
 */
package flower.identify.pwc.service;

import com.google.gson.Gson;

import flower.identify.pwc.App;
import flower.identify.pwc.entity.DataModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The encyclopedia articles shipped in assets/plants.json.
 */
public final class PlantDatabase {
    private PlantDatabase() {
    }

    /**
     * The articles of the type, in the order of the file.
     */
    public static List<DataModel> queryByType(String type) {
        List<DataModel> models = new ArrayList<>();
        try (InputStream in = App.getContext().getAssets().open("plants.json")) {
            String json = new String(FileUtils.readBytes(in), StandardCharsets.UTF_8);
            for (DataModel model : new Gson().fromJson(json, DataModel[].class)) {
                // equals is called on the argument, so a null type throws NullPointerException,
                // while an article whose type is null is simply skipped.
                if (type.equals(model.getType())) {
                    models.add(model);
                }
            }
        } catch (IOException e) {
            // A missing asset is raised unchecked, so an empty list means only that no article has
            // the type.
            throw new IllegalStateException("plants.json is missing from the assets", e);
        }
        return models;
    }
}
