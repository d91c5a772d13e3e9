// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { MUSHROOM_SOUP, SIGN_POST, WALL_SIGN, STONE }
