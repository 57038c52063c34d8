/* Stand-in for the wheel library's listener (see TurntableView.java). */
package four.turntableview;

public interface RotateListener {

    void onStart();

    void onEnd(int end, String txt);
}
