package a3;

import org.json.JSONArray;

/** Stand-in (HTTP library): listener for a JSON-array reply. */
public interface e_2 {
    void b(JSONArray response);

    void a(y2.a error);
}
