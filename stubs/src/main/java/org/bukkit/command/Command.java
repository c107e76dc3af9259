// Stand-in for the Bukkit API: a command from plugin.yml and its executor.
package org.bukkit.command;

public class Command {
    private final String name, usage;
    private CommandExecutor executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            // The usage is sent as written, whereas Bukkit first replaces <command> with the
            // label.
            sender.sendMessage(usage);
        }
    }
}
