// Stand-in for the Bukkit API: who runs a command; its messages go to standard output.
package org.bukkit.command;

public class CommandSender {
    private final String name;
    private boolean op = true;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        // Ignores the permission name and returns the op flag, unlike Bukkit.
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }
}
