/*
 * Single-method interface that receives a Result parameterized by T.
 */
package callbacks;

public interface Callback<T> {
    public void onResult(Result<T> result);
}
