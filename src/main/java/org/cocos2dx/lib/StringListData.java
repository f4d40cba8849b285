/*
 * Typed string array with a stride; total is length times stride, so 3 values at stride 2 give 6.
 */
package org.cocos2dx.lib;

	final class StringListData
	{
		int type;
		int stride;
		
		String[] values;
		int total;
		
		
		StringListData(int type, int stride, String[] values )
		{
			this.type = type;
			this.stride = stride;
			this.total = values.length * stride;
			
			this.values = values;
		}
	}
