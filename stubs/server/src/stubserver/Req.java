/*
 * Part of the stand-in backend (stubs/server): one request's parameters, from the query string,
 * a form body or a multipart body, and its uploaded files.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    public final String path;
    public final Map<String, String> params;
    /** Uploaded files: part name, file name and bytes. */
    public final List<Object[]> files = new ArrayList<Object[]>();
    private final Store store;

    Req(String path, Map<String, String> query, byte[] body, String contentType, Store store) throws IOException {
        this.path = path;
        this.store = store;
        this.params = new LinkedHashMap<String, String>(query);
        if (contentType != null && contentType.startsWith("multipart/")) {
            multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            StubServer.parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter, or null when absent. */
    public String str(String name) {
        return params.get(name);
    }

    /** The parameter, or the default when absent or empty. */
    public String str(String name, String def) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? def : value;
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name, "" + def).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter that carries a JSON object (the client's Gson models); empty when absent. */
    public Map<String, Object> json(String name) {
        String value = str(name);
        if (value == null || value.trim().isEmpty()) {
            return new LinkedHashMap<String, Object>();
        }
        return Store.parseObject(value);
    }

    /** The page asked for, under any of the names the client uses; pages start at 1. */
    public int page() {
        for (String name : new String[]{"selectpage", "selectPage", "currentPage"}) {
            if (has(name)) {
                return Math.max(1, num(name, 1));
            }
        }
        return 1;
    }

    /** The page size asked for, 20 when not sent. */
    public int pageSize() {
        return has("pagesize") ? num("pagesize", 20) : num("pageSize", 20);
    }

    private void multipart(byte[] body, String boundary) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.add(new Object[]{name, fileName, content});
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = key + "=\"";
        int i = headers.indexOf(" " + marker);
        if (i < 0) {
            i = headers.indexOf(";" + marker);
        }
        if (i < 0) {
            return null;
        }
        int from = i + 1 + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
