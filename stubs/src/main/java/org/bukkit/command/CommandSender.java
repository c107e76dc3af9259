// Stand-in for the Bukkit API: who runs a command; messages to it print on standard output.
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

    // No permission is declared in plugin.yml, so only an op has it
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }
}
