// Stand-in for the ATG platform's asset wrapper: the asset open in the editor.
package atg.remote.assetmanager.editor.service;

public class AssetWrapper {

	private Object mAsset;
	public Object getAsset() {
		return mAsset;
	}
	public void setAsset(Object pAsset) {
		mAsset = pAsset;
	}

}
