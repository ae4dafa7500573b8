// Stand-in for the Bukkit API's Listener (stubs/, not Bukkit's code).
package org.bukkit.event;

public interface Listener {
}
