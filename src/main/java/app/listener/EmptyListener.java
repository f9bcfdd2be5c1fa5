/*
 * Provides one shared listener whose callback ignores every result passed to it.
 */
package app.listener;

public final class EmptyListener implements n7.b_2 {
    /**
     * Instance of the EmptyListener
     */
    public static final n7.b_2 INSTANCE = new EmptyListener();

    @Override
    public final void a(n7.a result) {
    }
}
