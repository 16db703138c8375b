// Stand-in for the ATG platform class atg.remote.multisite.service.SiteAdminPropertyEditorAssetViewService: the base of Site Administration's property editor view service.
package atg.remote.multisite.service;

public class SiteAdminPropertyEditorAssetViewService {
}
