/*
 * Carries no data, so it can only be told apart by its type.
 */
package local.player.lib.model;

public class RefreshEvent {
}
