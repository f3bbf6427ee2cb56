/*
 * Empty abstract type; passing one to a MultiFactory constructor selects kind 27.
 */
package app.base;

public abstract class BaseSupport {}
