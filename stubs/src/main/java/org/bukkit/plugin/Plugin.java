// Stand-in for the Bukkit API's Plugin (stubs/, not Bukkit's code).
package org.bukkit.plugin;

public interface Plugin {
}
