/*
 * Declares an empty public class with no fields or methods.
 */
package net.torlavex;

public class MessagesManager {
}
