package w2;

/**
 * Stand-in for the HTTP library's request: a JSON POST (body e) with a JSON-array reply to z, or a
 * download into dirPath/fileName with progress to A and the end to B.
 */
public class e_2<T> {
    public final String url;
    public final String e;
    public final String d;
    public final i_2 a;
    public final String dirPath;
    public final String fileName;
    public j_2 g;
    public a3.e_2 z;
    public a3.d_2 A;
    public a3.c_2 B;

    public e_2(f_2<T> builder) {
        url = builder.url;
        e = builder.e;
        d = builder.d;
        a = builder.a;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public static class f_2<T> {
        public final String url;
        public String e;
        public String d;
        public i_2 a = i_2.MEDIUM;
        public String dirPath;
        public String fileName;

        public f_2(String url) {
            this.url = url;
        }

        /** A download of url into dirPath/fileName. */
        public f_2(String url, String dirPath, String fileName) {
            this(url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
