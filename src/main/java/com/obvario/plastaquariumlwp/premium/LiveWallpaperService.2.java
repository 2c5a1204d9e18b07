package com.obvario.plastaquariumlwp.premium;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.IGameInterface;

/**
 * Live wallpaper service. Creates the background and fish texture atlases, loads their
 * texture regions, and loads the atlases into the texture manager during resource creation.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService {

	private BitmapTextureAtlas btaFreeFishes_01;
	private BitmapTextureAtlas btaFreeFishes_02;
	private BitmapTextureAtlas btaPaidFishes_01;
	private BitmapTextureAtlas btaPaidFishes_02;
	private BitmapTextureAtlas btaPaidFishes_03;
	private BitmapTextureAtlas btaBackground_1;
	private BitmapTextureAtlas btaBackground_2;
	private BitmapTextureAtlas btaBackground_3;
	private BitmapTextureAtlas btaBackground_4;
	private BitmapTextureAtlas btaBackground_5;
	private BitmapTextureAtlas btaBackground_6;
	private BitmapTextureAtlas btaBackground_7;
	private BitmapTextureAtlas btaBackground_8;

	BitmapTextureAtlas btaBackgrounds_01;

	private TiledTextureRegion ttrBarbus;
	private TiledTextureRegion ttrDiscus;
	private TiledTextureRegion ttrMechenosec;
	private TiledTextureRegion ttrGoldfish;
	private TiledTextureRegion ttrGuppi;
	private TiledTextureRegion ttrNeon;
	private TiledTextureRegion ttrTelescop;
	private TiledTextureRegion ttrSomic;
	private TiledTextureRegion ttrMelanohromis;

	private TiledTextureRegion ttrScalyariya;
	private TiledTextureRegion ttrDanio;
	private TiledTextureRegion ttrTerneciya;

	private TiledTextureRegion ttrGurami;
	private TiledTextureRegion ttrRasbor;
	private TiledTextureRegion ttrPetushok;

	ITextureRegion itrGrad_14;
	ITextureRegion itrGrad_13;
	ITextureRegion itrGrad_12;
	ITextureRegion itrGrad_11;
	ITextureRegion itrGrad_10;
	ITextureRegion itrGrad_9;
	ITextureRegion itrGrad_8;
	ITextureRegion itrGrad_7;
	ITextureRegion itrGrad_6;
	ITextureRegion itrGrad_5;
	ITextureRegion itrGrad_4;
	ITextureRegion itrGrad_3;
	ITextureRegion itrGrad_2;
	ITextureRegion itrGrad_1;

	ITextureRegion itrZvezda_1_0;
	ITextureRegion itrZakruchenoye_6_0;
	ITextureRegion itrZakruchenoye_5_0;
	ITextureRegion itrZakruchenoye_4_0;
	ITextureRegion itrZakruchenoye_3_0;
	ITextureRegion itrZakruchenoye_2_0;
	ITextureRegion itrZakruchenoye_1_0;
	ITextureRegion itrYellow_1_0;
	ITextureRegion itrSkala_3_0;
	ITextureRegion itrSkala_3_1;
	ITextureRegion itrSkala_2_0;
	ITextureRegion itrSkala_1_0;
	ITextureRegion itrPuzirek_1;
	ITextureRegion itrPryamoye_5_0;
	ITextureRegion itrPryamoye_4_0;
	ITextureRegion itrPryamoye_3_0;
	ITextureRegion itrPryamoye_2_0;
	ITextureRegion itrPryamoye_1_0;
	ITextureRegion itrKust3_2_0;
	ITextureRegion itrKust3_1_0;
	ITextureRegion itrKust2_2_0;
	ITextureRegion itrKust2_1_0;
	ITextureRegion itrKust1_3_0;
	ITextureRegion itrKust1_2_0;
	ITextureRegion itrKust1_1_0;
	ITextureRegion itrKorabl_1_0;
	ITextureRegion itrKrasnoye_1_0;
	ITextureRegion itrKokos_1_0;
	ITextureRegion itrDno_2_0;
	ITextureRegion itrDno_1_0;
	ITextureRegion itrDlinoye_2_0;
	ITextureRegion itrCvitok_2_0;
	ITextureRegion itrCvitok_1_0;
	ITextureRegion itrBlack_5_0;
	ITextureRegion itrBlack_4_0;
	ITextureRegion itrBlack_3_0;
	ITextureRegion itrBlack_2_0;
	ITextureRegion itrBlack_1_0;

	ITextureRegion itrDno_3_0;

	ITextureRegion itrBrown_1_0;
	ITextureRegion itrHram_1_0;

	ITextureRegion itrMelnica_1_0;
	ITextureRegion itrMelnica_2_0;
	ITextureRegion itrRakushka_1_0;
	ITextureRegion itrRakushka_2_0;
	ITextureRegion itrStatuya_1_0;

	ITextureRegion itrWhite_1_0;

	ITextureRegion itrBackground_01;

	/**
	 * Builds every atlas, places each image at a fixed pixel offset inside it, then uploads the
	 * atlases before signalling that resources are ready. All placement happens before any upload,
	 * so each atlas reaches the texture manager already holding its images.
	 */
	@Override
	public void onCreateResources(
			final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Asset paths below are given without the folder. This static base path must be set before
		// the first createFromAsset call, because it is applied as each region is created.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Every atlas is 1024 x 1024. Any image placed in one must satisfy x + width <= 1024 and y
		// + height <= 1024, or the region cannot be added to that atlas. BILINEAR_PREMULTIPLYALPHA
		// gives smooth scaling and premultiplied alpha for the transparent edges.
		this.btaBackgrounds_01 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// The eight scenery atlases are shared. Each image's offset is chosen so it does not
		// overlap the others in the same atlas, so moving or resizing one image means re-checking
		// its neighbours.
		this.btaBackground_1 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_2 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_3 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_4 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_5 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_6 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_7 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaBackground_8 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Fish sprite sheets get their own atlases: two for the free fishes and three for the paid
		// ones.
		this.btaFreeFishes_01 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaFreeFishes_02 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaPaidFishes_01 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaPaidFishes_02 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.btaPaidFishes_03 = new BitmapTextureAtlas(this.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// The gradient strips all go into btaBackground_4 on a grid. Columns step by 80 px, so
		// each strip must be at most 80 px wide. Rows start at y 400, 450 and 500, so a strip must
		// be at most 50 px tall to clear the next row. The ten strips in this row end exactly at x
		// 800.
		this.itrGrad_1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_aqua_black_1_0_80_50.png", 0, 400);
		this.itrGrad_2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_aqua_black_2_0_80_50.png", 80, 400);
		this.itrGrad_3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_black_gray_3_0_80_50.png", 160, 400);
		this.itrGrad_4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_gray_green_1_0_80_50.png", 240, 400);
		this.itrGrad_5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_gray_magenta_1_0_80_50.png", 320, 400);
		this.itrGrad_6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_blue_gray_1_0_80_50.png", 400, 400);
		this.itrGrad_7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_red_black_2_0_80_50.png", 480, 400);
		this.itrGrad_8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_blue_4_0_80_50.png", 560, 400);
		this.itrGrad_9 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_black_1_0_80_50.png", 640, 400);
		this.itrGrad_10 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_green_2_0_80_50.png", 720, 400);
		// This is the second gradient row, 50 px below the first.
		this.itrGrad_11 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_green_blue_1_0_80_50.png", 0, 450);
		this.itrGrad_12 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_magenta_1_0_80_50.png", 80, 450);
		this.itrGrad_13 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_red_1_0_80_50.png", 160, 450);
		// This strip sits on its own row at y 500, clear of the strips above and of the region
		// placed at (0, 600) in the same atlas.
		this.itrGrad_14 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"grad_yellow_red_2_0_80_50.png", 240, 500);

		//FUNDO 
		this.itrBackground_01 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackgrounds_01, this,
						"clear1_800_500.png", 0, 0);

		// These two images are stacked 50 px apart at x 900, which leaves each at most 124 px wide
		// and 50 px tall.
		this.itrBlack_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"black_1_0_100_50.png", 900, 500);
		this.itrBlack_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"black_2_0_100_50.png", 900, 550);
		this.itrBlack_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"black_3_0_100_50.png", 200, 700);
		this.itrBlack_4_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"black_4_0_100_50.png", 300, 700);
		this.itrBlack_5_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"black_5_0_100_50.png", 400, 700);
		this.itrCvitok_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"cvitok_1_0_500_400.png", 0, 602);
		this.itrCvitok_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"cvitok_2_0_400_400.png", 600, 0);
		this.itrDlinoye_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"dlinoye_2_0_800_400.png", 0, 0);
		// The next image in this atlas starts at y 301, so this one must be at most 301 px tall.
		// The same one-pixel step appears at 602, 702 and 802 elsewhere.
		this.itrDno_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"dno_1_0_800_300.png", 0, 0);
		this.itrDno_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"dno_2_0_800_300.png", 0, 301);
		this.itrKokos_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"kokos_1_0_200_200.png", 0, 650);
		this.itrKorabl_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"korabl_1_0_600_500.png", 0, 500);
		this.itrKrasnoye_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"krasnoye_1_0_600_650.png", 0, 0);

		this.itrKust1_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"kust1_1_0_650_400.png", 0, 600);
		this.itrKust1_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this,
						"kust1_2_0_700_400.png", 0, 400);
		this.itrKust1_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"kust1_3_0_650_400.png", 0, 0);
		this.itrKust2_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"kust2_1_0_550_400.png", 0, 0);
		this.itrKust2_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"kust2_2_0_550_400.png", 0, 600);
		this.itrKust3_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this,
						"kust3_1_0_700_400.png", 0, 0);
		this.itrKust3_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"kust3_2_0_750_400.png", 0, 600);

		this.itrPryamoye_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"pryamoye_1_0_150_500.png", 550, 500);
		this.itrPryamoye_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"pryamoye_2_0_200_500.png", 800, 0);
		this.itrPryamoye_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"pryamoye_3_0_200_500.png", 550, 0);
		// x 801 leaves at most 223 px of width before the atlas edge.
		this.itrPryamoye_4_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"pryamoye_4_0_200_500.png", 801, 0);
		this.itrPryamoye_5_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"pryamoye_5_0_250_500.png", 750, 0);
		// This region sits directly left of the black strips at x 900, so it must be at most 100
		// px wide.
		this.itrPuzirek_1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"puzirek_01_100_100.png", 800, 500);
		this.itrSkala_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"skala_1_0_700_500.png", 0, 0);
		this.itrSkala_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_1, this,
						"skala_2_0_500_400.png", 500, 602);
		this.itrSkala_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"skala_3_0_400_300.png", 600, 400);
		this.itrYellow_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"yellow_1_0_250_50.png", 200, 650);

		this.itrZakruchenoye_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"zakruchenoe_1_0_250_500.png", 750, 500);
		this.itrZakruchenoye_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_5, this,
						"zakruchenoe_2_0_350_500.png", 650, 500);
		this.itrZakruchenoye_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"zakruchenoe_3_0_300_500.png", 700, 0);
		this.itrZakruchenoye_4_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_2, this,
						"zakruchenoe_4_0_400_500.png", 600, 500);
		this.itrZakruchenoye_5_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_6, this,
						"zakruchenoe_5_0_150_500.png", 650, 0);
		this.itrZakruchenoye_6_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_4, this,
						"zakruchenoe_6_0_200_500.png", 800, 0);
		this.itrZvezda_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_3, this,
						"zvezda_1_0_200_150.png", 0, 850);

		// btaBackground_8 is filled only by this block. The two small images at x 900 and 945 sit
		// side by side, so the first must be at most 45 px wide, and the second at most 79 px
		// wide.
		this.itrDno_3_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "dno_3_0_800_300.png", 0, 0);
		this.itrBrown_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "brown_1_0_45_30.png", 900, 301);
		this.itrHram_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "hram_1_0_500_500.png", 0, 301);
		this.itrMelnica_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this, "melnica_1_0_300_500.png", 700, 400);
		this.itrMelnica_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "melnica_2_0_400_400.png", 500, 301);
		this.itrRakushka_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "rakushka_1_0_500_200.png", 0, 802);
		this.itrRakushka_2_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_7, this, "rakushka_2_0_300_400.png", 700, 0);
		this.itrStatuya_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "statuya_1_0_150_300.png", 500, 702);
		this.itrSkala_3_1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "skala_3_1_200_300.png", 801, 0);
		this.itrWhite_1_0 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.btaBackground_8, this, "white_1_0_45_30.png", 945, 301);

		// Tiled regions split one image into columns x rows equal frames; here that is 6 x 2. Each
		// frame is the image width divided by the column count, so the image width should divide
		// evenly. The y offsets of the following sheets bound each sheet's height; for example,
		// this sheet must be at most 241 px tall to clear the one placed at y 241.
		this.ttrBarbus = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_02, this,
						"barbus_l_170_120_6_2_6s6r.png", 0, 0, 6, 2);
		this.ttrDiscus = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_02, this,
						"discus_r_204_230_5_2_4s6r.png", 0, 241, 5, 2);
		this.ttrMechenosec = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_02, this,
						"mechenosec_l_170_65_6_2_6s6r.png", 0, 702, 6, 2);
		// This 4 x 3 sheet must be at most 601 px tall because the next sheet starts at y 601,
		// which leaves each of its three rows at most about 200 px.
		this.ttrGoldfish= BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_01, this,
					"goldfish_l_255_200_4_3_6s6r.png", 0, 0, 4, 3);
		this.ttrGuppi = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_01, this,
						"guppi_r_170_125_6_2_6s6r.png", 0, 601, 6, 2);
		// Starting at y 852 leaves 172 px, so each of this sheet's two rows can be at most 86 px
		// tall.
		this.ttrNeon = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaFreeFishes_01, this,
						"neon_l_145_70_7_2_8s6r.png", 0, 852, 7, 2);

		// The paid-fish atlases follow the same stacking rule. Each sheet's y offset must be at
		// least the height of the sheet above it.
		this.ttrTelescop = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_01, this,
					"telescop_r_255_200_4_3_7s5r.png",0, 0, 4, 3);
		this.ttrSomic = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_01, this,
					"somik_l_255_90_4_3_6s6r.png", 0, 601, 4, 3);
		// Starting at y 872 leaves 152 px, so each of the two rows can be at most 76 px tall.
		this.ttrMelanohromis = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_01, this,
					"melanohromis_r_204_75_5_2_5s5r.png", 0, 872, 5, 2);

		this.ttrScalyariya = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_02, this,
						"scalyariya_l_204_270_5_2_5s5r.png", 0, 0, 5, 2);
		// Starting at y 541 means the 5 x 2 sheet above must be at most 541 px tall.
		this.ttrDanio = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_02, this,
						"danio_r_170_80_6_2_7s5r.png", 0, 541, 6, 2);
		this.ttrTerneciya = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_02, this,
						"terneciya_r_204_160_5_2_5s5r.png", 0, 702, 5, 2);

		this.ttrGurami = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_03, this,
						"gurami_r_204_180_5_2_6s4r.png", 0, 0, 5, 2);
		this.ttrRasbor = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_03, this,
						"rasbor_l_170_100_6_2_6s6r.png", 0, 361, 6, 2);
		this.ttrPetushok = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.btaPaidFishes_03, this,
						"petushok_l_204_155_5_2_6s4r.png", 0, 562, 5, 2);

		// These calls upload the atlases. They come after every region has been placed, so each
		// atlas is uploaded with all of its images.
		mEngine.getTextureManager().loadTexture(this.btaFreeFishes_01);
		mEngine.getTextureManager().loadTexture(this.btaFreeFishes_02);
		mEngine.getTextureManager().loadTexture(this.btaPaidFishes_01);
		mEngine.getTextureManager().loadTexture(this.btaPaidFishes_02);
		mEngine.getTextureManager().loadTexture(this.btaPaidFishes_03);
		mEngine.getTextureManager().loadTexture(this.btaBackground_1);
		mEngine.getTextureManager().loadTexture(this.btaBackground_2);
		mEngine.getTextureManager().loadTexture(this.btaBackground_3);
		mEngine.getTextureManager().loadTexture(this.btaBackground_4);
		mEngine.getTextureManager().loadTexture(this.btaBackground_5);
		mEngine.getTextureManager().loadTexture(this.btaBackground_6);
		mEngine.getTextureManager().loadTexture(this.btaBackground_7);
		mEngine.getTextureManager().loadTexture(this.btaBackground_8);

		// This must be the last step. The engine waits for this callback before it moves on past
		// resource creation, and an exception thrown earlier means it is never reached.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

}
