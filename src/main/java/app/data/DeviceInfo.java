/*
 * Empty abstract type; Event holds one as its device field.
 */
package app.data;

public abstract class DeviceInfo {
}
