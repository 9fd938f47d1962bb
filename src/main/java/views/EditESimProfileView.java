/*
 * Declares no methods, so implementing it adds nothing but the type.
 */
package views;

public interface EditESimProfileView {
}
