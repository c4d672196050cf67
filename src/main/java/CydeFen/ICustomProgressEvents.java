/*
 * Callback that receives the value a click on the progress bar set.
 */
package CydeFen;

public interface ICustomProgressEvents {

    public void PositionChangedThroughClick(int pos);
}
