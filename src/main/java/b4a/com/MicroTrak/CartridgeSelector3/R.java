package b4a.com.MicroTrak.CartridgeSelector3;

/**
 * Generated class that holds the ids of all the resources used in the project. You should never
 * make changes in this file as it's automatically generated.
 */
public final class R{
	/**
	 * A static class that holds all the Style's attributes.<br>
	 * The resource ids are not constants, so you can't use them in switch statements. In order to check 
	 * for equality, use if..elseif instead.
	 */
	public static final class style{
		/**
		 * = 0x7f030000
		 */
		public static final int DarkTheme = 0x7f030000;
	}
	/**
	 * A static class that holds all the drawable's ids.<br>
	 * The resource ids are not constants, so you can't use them in switch statements. In order to check 
	 * for equality, use if..elseif instead.
	 */
	public static final class drawable{
		/**
		 * = 0x7f020000
		 */
		public static final int icon = 0x7f020000;
	}
	/**
	 * A static class that holds all the attr's ids.<br>
	 * The resource ids are not constants, so you can't use them in switch statements. In order to check 
	 * for equality, use if..elseif instead.
	 */
	public static final class attr{
	}
};
