/*
 * Reuses ModelAdapter unchanged, so each DataModel shows as a one-line row with its title.
 */
package calrezo.aishah.sjncc.adapter;

public class FunctionAdapter extends ModelAdapter {
}
