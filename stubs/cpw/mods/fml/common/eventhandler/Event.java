// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}
}
