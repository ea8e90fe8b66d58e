// Stand-in for FML (host; not the real mod loader): base event with Forge's cancel rule.
package cpw.mods.fml.common.eventhandler;

/**
 * FML's Event also has getResult and setResult.
 */
public class Event
{
	private boolean canceled;

	public boolean isCancelable()
	{
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable()) throw new IllegalArgumentException("Event " + getClass().getName() + " cannot be canceled");
		canceled = cancel;
	}
}
