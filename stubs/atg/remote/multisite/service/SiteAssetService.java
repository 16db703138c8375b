// Stand-in for the ATG platform class atg.remote.multisite.service.SiteAssetService: Site Administration's asset service for sites.
package atg.remote.multisite.service;

import atg.remote.assetmanager.editor.service.AssetService;

public class SiteAssetService extends AssetService {
}
