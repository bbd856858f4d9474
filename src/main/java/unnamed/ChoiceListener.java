/*
 * Callback through which a dialog reports the user's choice as an int.
 */
package unnamed;

public interface ChoiceListener {

    void onChoice(int choice);

}
