// Stand-in for the Bukkit API's Player (stubs/, not Bukkit's code).
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
