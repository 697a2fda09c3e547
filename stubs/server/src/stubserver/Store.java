/*
 * Part of the stand-in backend (stubs/server): the tables it keeps in memory, filled from the
 * seed files, and the files it serves.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<String, List<Map<String, Object>>>();
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    private final File filesDir;
    private final AtomicLong ids = new AtomicLong(5000);

    public Store(File seedDir) throws IOException {
        filesDir = new File(seedDir.getParentFile(), "files");
        File[] seeds = seedDir.listFiles();
        if (seeds == null) {
            throw new IOException("no seed folder " + seedDir.getAbsolutePath());
        }
        Arrays.sort(seeds);
        for (File seed : seeds) {
            if (!seed.getName().endsWith(".json")) {
                continue;
            }
            Map<String, Object> content = parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
            for (Map.Entry<String, Object> table : content.entrySet()) {
                for (Object row : (List) table.getValue()) {
                    rows(table.getKey()).add((Map<String, Object>) row);
                }
            }
        }
    }

    static Map<String, Object> parseObject(String json) {
        return GSON.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
    }

    /** The rows of a table; an unknown table starts empty. */
    public synchronized List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<Map<String, Object>>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** The first row of the table whose field equals the value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : rows(table)) {
            if (text(row.get(field)).equals(text(value))) {
                return row;
            }
        }
        return null;
    }

    /** A new unique id. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Keeps an uploaded file and returns the path it is served at. */
    public synchronized String saveUpload(String fileName, byte[] bytes) {
        String path = "upload/" + newId() + "_" + fileName;
        uploads.put(path, bytes);
        return path;
    }

    /** A stored file: an upload, a file under stubs/server/files, or the update APK. */
    public synchronized byte[] file(String path) throws IOException {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        File file = new File(filesDir, path);
        if (file.isFile() && file.getCanonicalPath().startsWith(filesDir.getCanonicalPath())) {
            return Files.readAllBytes(file.toPath());
        }
        if (path.endsWith(".apk")) {
            // The update package of the newest version: an archive the installer will check.
            return new byte[64 * 1024];
        }
        return null;
    }

    /** A value as text: null is "", whole numbers have no ".0". */
    public static String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** {"k1": v1, "k2": v2, ...} with its keys in order. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** One page of rows as {"pagePo": {"poList": [...]}}. */
    public static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
        return obj("pagePo", obj("poList", slice(rows, page, size)));
    }

    public static List<Map<String, Object>> slice(List<Map<String, Object>> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** A listing by kind ("second"/"0"/"1" sale... "rent") and id: a row of shouses or rhouses, or null. */
    public Map<String, Object> house(String type, Object id) {
        boolean rent = "rent".equals(type) || "1".equals(type) || "2".equals(type);
        return rent ? find("rhouses", "rhouseid", id) : find("shouses", "shouseid", id);
    }

    /** The client's Gson models send camelCase keys; rows are read back in snake_case. */
    public static Map<String, Object> snake(Map<String, Object> camel) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> entry : camel.entrySet()) {
            row.put(entry.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(), entry.getValue());
        }
        return row;
    }

    /** A copy of a row, to change for one reply without touching the stored row. */
    public static Map<String, Object> copy(Map<String, Object> row) {
        return new LinkedHashMap<String, Object>(row);
    }
}
