/*
 * Stand-in for the support library's activity base class under its shrunk name "c", which no
 * registry here serves. It is a plain android.app.Activity with only the members the project calls.
 */
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
    private final Delegate delegate = new Delegate();

    public Delegate h() {
        return delegate;
    }

    /**
     * The object that h() returns. Nothing in the project says what b() and c() do, so in this
     * stand-in they do nothing.
     */
    public static class Delegate {
        public void b() {
        }

        public void c() {
        }
    }
}
