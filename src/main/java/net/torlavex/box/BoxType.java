/*
 * Names the three box tiers that ItemsBox passes to its config getters.
 */
package net.torlavex.box;

public enum BoxType {
	
	RARE,
	EPIC,
	LEGENDARY;
}
