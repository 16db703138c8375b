// Stand-in for the ATG platform class atg.remote.assetmanager.editor.model.AssetViewUpdate: an update from one view of the asset editor.
package atg.remote.assetmanager.editor.model;

public class AssetViewUpdate {
}
