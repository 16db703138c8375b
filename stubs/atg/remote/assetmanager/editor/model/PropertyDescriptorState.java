// Stand-in for the ATG platform class atg.remote.assetmanager.editor.model.PropertyDescriptorState: the descriptor the editor shows with a property.
package atg.remote.assetmanager.editor.model;

public class PropertyDescriptorState {
}
