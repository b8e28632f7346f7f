/*
 * Sets up the game's shared static state before anything else runs. bbInit assigns starting values
 * to fields across many classes: frame rates, JSON settings, colour arrays, currency and bonus
 * figures, and text tables indexed by language. It also nulls the managers and fonts. bbMain then
 * builds the activity, the currency manager, the saved progress and the puzzle manager. bbInit
 * nulls g_currencyManager and g_puzzleManager, so running it after bbMain would throw away what
 * bbMain created; the frame rate shows the same order, since bbMain's 30 replaces bbInit's 60.
 * g_makeWindowsStoreUrl is a standalone helper that builds a store link from an app id.
 */
package com.valritor.crosswords2.premium;

class bb_ {
    /**
     * bbInit sets this to null, and nothing in this class assigns a font to it afterwards.
     */
    static c_BitmapFont g_thinFont;
    /**
     * bbInit starts this at 0; no other value is assigned to it here.
     */
    static int g_ratingInvitationMode;
    /**
     * Eight store-link prefixes that bbInit fills; a given index picks the matching entry in
     * g_packageId, which is also eight long.
     */
    static String[] g_marketUriBase;
    static String[] g_packageId;
    /**
     * bbInit resets this to false, so the flag does not survive a re-initialisation.
     */
    static boolean g_ratingInvitationShown;
    /**
     * bbInit sets this to an empty string rather than null, so string methods can be called on it
     * without a null check.
     */
    static String g_MUSIC_FILE;
    /**
     * Built in bbMain and set to null in bbInit, so it is only usable after bbMain has run.
     */
    static c_CurrencyManager g_currencyManager;
    /**
     * bbInit sets this to null; nothing in this class creates an ad manager.
     */
    static c_AdManager g_adManager;
    /**
     * Same lifecycle as g_currencyManager: bbInit clears it and bbMain creates it.
     */
    static c_PuzzleManager g_puzzleManager;

    /**
     * Second stage of start-up; it relies on the defaults bbInit assigned. It always returns 0, so
     * callers get no failure signal through the return value.
     */
    public static int bbMain() {
        // Replaces the 60 set in bbInit, so after both stages the normal rate is 30.
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        // Passes the base package string, which differs from the premium id stored in g_packageId
        // entries 2 and 3.
        g_currencyManager = new c_CurrencyManager().m_CurrencyManager_new("com.valritor.crosswords2");
        // Runs before the puzzle manager is built. bbInit nulled c_ProgressManager.m_data, so this
        // call is what fills it again.
        c_ProgressManager.m_loadData();
        g_puzzleManager = new c_PuzzleManager().m_PuzzleManager_new();
        return 0;
    }
    /**
     * Ids containing "-" get a store URI scheme, where review picks the review page over the app page.
     * Other ids get the web store address with the id appended. An empty id has no "-" and returns
     * the bare web address. A null id throws NullPointerException at indexOf.
     */
    public static String g_makeWindowsStoreUrl(String id, boolean review) {
        // Passing 0 as the start index searches the whole id. Example: "9a-b" contains "-", so
        // with review true it takes the review branch, and with review false it takes the navigate
        // branch.
        if (id.indexOf("-", 0) != -1) {
            if (review) {
                return "zune:reviewapp?appid=" + id;
            } else {
                return "zune:navigate?appId=" + id;
            }
        }
        // Example: id "12345" has no "-", so the result is the web address with "12345" appended,
        // whatever review is.
        return "https://www.microsoft.com/store/apps/" + id;
    }
    /**
     * First stage of start-up: it puts every static default back in place in one pass and always
     * returns 0. Many later assignments alias earlier arrays instead of copying them, so changing
     * one colour array's elements also changes every name that points to it.
     */
    public static int bbInit() {
        // Temporary value; bbMain later overwrites it with 30.
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        // Clearing the activity here means bbMain must run again before anything uses it.
        bb_director.g_activity = null;
        // A single shared token built with -1 and null, so code that uses it reuses one object
        // instead of allocating new ones.
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(-1, null);
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // Starts as the shared empty int array, not null, so reading its length gives 0 until
        // something fills it.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        // Exactly 64 characters, 26 upper case, 26 lower case, 10 digits, then + and /, so
        // position n is the character for 6-bit value n.
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // A long string of hexadecimal digits used as the cipher key. Replacing it would change
        // the output for the same input, so text enciphered under this string can only be read
        // back with it.
        c_XORCipher.m_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        g_currencyManager = null;
        c_ProgressManager.m_data = null;
        bb_director.g_uiLanguageId = -1;
        c_ProgressManager.m_langPack = null;
        // Ten flags in the same order as g_langCodesLong: the first seven are 1 and the last three
        // are 0. Several text tables below hold empty strings in exactly those last three
        // positions.
        c_Config.m_langActive = new int[]{1, 1, 1, 1, 1, 1, 1, 0, 0, 0};
        // Every per-language table below has ten entries in this order, so index 2 is always the
        // Russian text and index 9 the Korean.
        bb_director.g_langCodesLong = new String[]{"en", "fr", "ru", "es", "pt", "de", "it", "zh", "ja", "ko"};
        bb_director.g_activeScene = null;
        g_puzzleManager = null;
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // An empty array, not null, so code that loops over it runs zero times before any modes
        // are listed.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        c_JSONData.m_escapeUnicode = true;
        c_JSONData.m_escapeForwardSlash = true;
        bb_director.g_scrollThreshold = 0.0f;
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        // The scene stack starts empty on every init, so no scene from an earlier run is kept.
        bb_director.g_sceneStack = new c_ArrayList3().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        // The event-source stack is rebuilt empty, and c_Stack2.m_NIL is cleared on the next line.
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        bb_director.g_onlyDrawInvalidated = false;
        g_ratingInvitationMode = 0;
        // A fixed seed of 1234, so the random sequence starts from the same state every time
        // bbInit runs.
        bb_random.g_Seed = 1234;
        g_MUSIC_FILE = "";
        c_ImageManager.m_isNightMode = true;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        bb_director.g_imagePool = new c_ImagePool().m_ImagePool_new();
        c_SnowLayer.m_sharedInstance = null;
        // Starts as the shared empty float array, so no safe margins exist until something
        // replaces it.
        c_UIGraphics.m_SAFE_MARGINS = bb_std_lang.emptyFloatArray;
        // Colours are stored as three-element int arrays of red, green and blue, each from 0 to
        // 255.
        c_ImageManager.m_COLOR_D_RED = new int[]{235, 95, 80};
        c_ImageManager.m_COLOR_D_ORANGE = new int[]{254, 148, 88};
        c_ImageManager.m_COLOR_D_YELLOW = new int[]{254, 207, 65};
        c_ImageManager.m_COLOR_D_GREEN = new int[]{144, 184, 111};
        c_ImageManager.m_COLOR_D_BLUE = new int[]{112, 168, 255};
        // Five entries that point to the five arrays just made, so m_D_PALETTE[0] is the same
        // object as m_COLOR_D_RED.
        c_ImageManager.m_D_PALETTE = new int[][]{
                c_ImageManager.m_COLOR_D_RED,
                c_ImageManager.m_COLOR_D_ORANGE,
                c_ImageManager.m_COLOR_D_YELLOW,
                c_ImageManager.m_COLOR_D_GREEN,
                c_ImageManager.m_COLOR_D_BLUE};
        // Shares the array, not a copy, so writing into m_PALETTE changes m_D_PALETTE.
        c_ImageManager.m_PALETTE = c_ImageManager.m_D_PALETTE;
        // Language names written in each language itself, in the same ten-slot order as the
        // language codes.
        c_UIText.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano", "中文", "日本語", "한국어"};
        c_UIGraphics.m_COLOR_WHITE = new int[]{255, 255, 255};
        bb_manager_text.g_FONT_HEIGHT_MULTIPLIER = 1.0f;
        bb_uigraphics.g_smallFont = null;
        g_thinFont = null;
        bb_uigraphics.g_boldFont = null;
        // One-letter codes in the same order as g_langCodesLong; Chinese is "c" and Japanese is
        // "j".
        bb_director.g_langCodesShort = new String[]{"e", "f", "r", "s", "p", "g", "i", "c", "j", "k"};
        c_UIText.m_play = new String[]{"PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR", "SPIEL", "GIOCARE", "玩", "遊ぶ", "플레이"};
        bb_director.g_fontPool = new c_FontPool().m_FontPool_new();
        c_ImageManager.m_COLOR_CW2_MID_BLUE = new int[]{57, 126, 167};
        // Takes the mid-blue array directly, so the play-button text colour and
        // m_COLOR_CW2_MID_BLUE are one object.
        c_ImageManager.m_COLOR_PLAY_BTN_TEXT = c_ImageManager.m_COLOR_CW2_MID_BLUE;
        c_UIText.m_reset = new String[]{"RESET", "RESET", "ОЧИСТИТЬ", "RESET", "RESETAR", "ZURÜCKSTELLEN", "RESET", "重置", "リセット", "재설정"};
        c_UIGraphics.m_COLOR_GREY_64 = new int[]{64, 64, 64};
        c_ImageManager.m_COLOR_CW2_PALEST_BLUE = new int[]{238, 249, 255};
        c_ImageManager.m_COLOR_DLG_HEADER_BG = c_ImageManager.m_COLOR_CW2_PALEST_BLUE;
        c_ImageManager.m_COLOR_DLG_HEADER_TEXT = c_ImageManager.m_COLOR_CW2_MID_BLUE;
        c_UIText.m_eraseWarning = new String[]{"All progress\nwill be erased!", "Tout progres\nsera effacé!", "Все уровни\nбудут очищены!", "¡Todo progreso sera borrado!", "Todo progresso será apagado!", "Alle Fortschritte werden gelöscht!", "Tutti i livelli saranno azzerati!", "所有进度都会被删除！", "すべての進行状況\nが消去されます！", "모든 진행 사항이 지워집니다!"};
        c_ImageManager.m_COLOR_CW2_PAL2_BLUE_0 = new int[]{5, 81, 130};
        c_ImageManager.m_COLOR_DLG_CONTENT_TEXT = c_ImageManager.m_COLOR_CW2_PAL2_BLUE_0;
        c_ImageManager.m_COLOR_RESET_BUTTON = c_ImageManager.m_COLOR_D_RED;
        c_UIText.m_cancel = new String[]{"CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR", "CANCELAR", "KÜNDIGEN", "CANCELLARE", "取消", "キャンセルする", "취소"};
        c_ImageManager.m_COLOR_NO_RESET_BUTTON = c_ImageManager.m_COLOR_D_BLUE;
        c_UIText.m_languageLabel = new String[]{"language", "langue", "язык", "lengua", "língua", "Sprache", "lingua", "语言", "言語", "언어"};
        // The last three slots are empty strings, matching the three languages whose m_langActive
        // flag is 0.
        c_UIText.m_settings = new String[]{"SETTINGS", "PARAMÈTRES", "НАСТРОЙКИ", "CONFIGURACIÓN", "CONFIGURAÇÃO", "EINSTELLUNGEN", "IMPOSTAZIONI", "", "", ""};
        c_UIText.m_ok = new String[]{"ok", "ok", "ок", "ok", "ok", "ok", "ok", "好", "OK", "확인"};
        // Aliased to the dark red array, the same array the reset and rate buttons use.
        c_ImageManager.m_COLOR_OK_BUTTON = c_ImageManager.m_COLOR_D_RED;
        c_UIText.m_soundVolume = new String[]{"Sound volume", "Volume du son", "Громкость звука", "Volumen de sonido", "Volume do som", "Lautstärke", "Volume del suono", "", "", ""};
        c_ImageManager.m_COLOR_SLIDER_GROOVE = c_ImageManager.m_COLOR_CW2_PALEST_BLUE;
        c_ImageManager.m_COLOR_SLIDER_KNOB = c_ImageManager.m_COLOR_CW2_MID_BLUE;
        c_UIText.m_musicVolume = new String[]{"Music volume", "Volume de la musique", "Громкость музыки", "Volumen de la música", "Volume da música", "Musiklautstärke", "Volume della musica", "", "", ""};
        c_ImageManager.m_COLOR_AD_AREA_TITLE = c_ImageManager.m_COLOR_CW2_MID_BLUE;
        c_UIGraphics.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        c_BonusManager.m_data = null;
        // The bonus timing and amount figures are plain integers; their units depend on
        // c_BonusManager, which reads them.
        c_BonusManager.m_REGENERATION_BONUS_FREQ = 3;
        c_BonusManager.m_PERIODIC_BONUS_FREQ = 24;
        c_BonusManager.m_PERIODIC_BONUS_COINS = 25;
        c_UIText.m_loading = new String[]{"please wait", "chargement en cours", "подождите пожалуйста", "espere por favor", "aguarde por favor", "bitte warten", "attendere prego", "请稍候", "お待ちください", "잠시 기다려 주십시오"};
        // Two slots, matching the two entries of m_CURRENCY_COLOR: index 0 pairs with the coin
        // colour and index 1 with the token colour. Play starts at 2500 and 200.
        c_CurrencyManager.m_START_BALANCE = new int[]{2500, 200};
        c_BonusManager.m_MAX_REGENERATION_BALANCE = 10;
        // Regeneration adds 1 per grant, and m_MAX_REGENERATION_BALANCE caps it at 10.
        c_BonusManager.m_REGENERATION_BONUS_TOKENS = 1;
        c_TextManager.m_notificationTitle = new String[]{"Bonus coins delivered", "Jetons bonis livrés", "Призовые монеты готовы", "Recibiste un bono", "Você recebeu um bônus", "Sie erhielten einen Bonus", "Hai ricevuto un bonus", "", "", ""};
        c_UIText.m_coins = new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete", "硬币", "コイン", "코인"};
        c_UIText.m_thankYou = new String[]{"Thank you for playing!", "Merci de jouer!", "Спасибо! Заходите почаще.", "Gracias a jugar!", "Obrigado a jogar!", "Vielen Dank zu spielen!", "Grazie di giocare!", "", "", ""};
        c_UIText.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS", "奖励", "ボーナス", "보너스"};
        c_UIGraphics.m_COLOR_GREY_48 = new int[]{48, 48, 48};
        c_ImageManager.m_COIN_COLOR = c_ImageManager.m_COLOR_D_YELLOW;
        c_ImageManager.m_COLOR_D_PURPLE = new int[]{140, 88, 162};
        c_ImageManager.m_TOKEN_COLOR = c_ImageManager.m_COLOR_D_PURPLE;
        // Index 0 is the coin colour (shared with yellow) and index 1 the token colour (shared
        // with purple), the same order as m_START_BALANCE and m_TOP_UP_AMOUNT.
        c_ImageManager.m_CURRENCY_COLOR = new int[][]{c_ImageManager.m_COIN_COLOR, c_ImageManager.m_TOKEN_COLOR};
        c_UIText.m_level = new String[]{"level", "niveau", "уровень", "nivel", "nível", "Ebene", "livello", "等级", "レベル", "레벨"};
        c_UIText.m_solved = new String[]{"solved", "complété", "решено", "resuelto", "resolvido", "gelöst", "risolto", "已解答", "解決済み", "해결"};
        c_UIText.m_of = new String[]{"of", "sur", "из", "de", "de", "von", "di", "/", "の", "의"};
        // Four equal values of 100.
        c_ImageManager.m_SQUARE_ROUNDED_SLICES = new int[]{100, 100, 100, 100};
        c_ImageManager.m_COLOR_CW2_YOUTUBE_RED = new int[]{204, 0, 0};
        c_ImageManager.m_COLOR_HINT_BUTTON_BG = c_ImageManager.m_COLOR_CW2_YOUTUBE_RED;
        c_UIGraphics.m_COLOR_GREY_224 = new int[]{224, 224, 224};
        c_ImageManager.m_COLOR_CW2_DEEP_BLUE = new int[]{52, 109, 193};
        c_ImageManager.m_COLOR_KB_BUTTON_REG = c_ImageManager.m_COLOR_CW2_DEEP_BLUE;
        c_UIText.m_nextLevelUnlocked = new String[]{"next level is unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet", "Il livello successivo è ora sbloccato", "下一等级已解锁", "次のレベルがアンロックされました", "다음 레벨이 잠금해제됩니다."};
        c_UIGraphics.m_COLOR_GREY_248 = new int[]{248, 248, 248};
        c_UIGraphics.m_COLOR_GREY_192 = new int[]{192, 192, 192};
        c_UIText.m_help = new String[]{"HELP", "AIDE", "ПОДСКАЗКА", "AYUDA", "AJUDA", "HILFE", "ASSISTENZA", "帮助", "ヘルプ", "도움말"};
        // Indexed by language first, then by one of three hint options. Column j here pairs with
        // column j of m_hbSmallText; for example, row 0 column 2 gives "SHUFFLE" with "all tiles".
        c_TextManager.m_hbBigText = new String[][]{new String[]{"REVEAL", "REVEAL", "SHUFFLE"}, new String[]{"DÉVOILER", "DÉVOILER", "MÉLANGER"}, new String[]{"ПОКАЗАТЬ", "ПОКАЗАТЬ", "ПЕРЕТАСОВАТЬ"}, new String[]{"REVELAR", "REVELAR", "MEZCLAR"}, new String[]{"MOSTRAR", "MOSTRAR", "MISTURAR"}, new String[]{"ZEIGEN", "ZEIGEN", "MISCHEN"}, new String[]{"RIVELARE", "RIVELARE", "MESCOLARE"}, new String[]{"显示", "显示", "重置"}, new String[]{"表示する", "表示する", "シャッフルする"}, new String[]{"표시하기", "표시하기", "섞기"}};
        c_ImageManager.m_COLOR_HINT_DIALOG_BIG_TEXT = c_ImageManager.m_COLOR_CW2_MID_BLUE;
        // Same layout as m_hbBigText: ten language rows of three entries each.
        c_TextManager.m_hbSmallText = new String[][]{new String[]{"one letter", "one word", "all tiles"}, new String[]{"une lettre", "un mot", "toutes les tuiles"}, new String[]{"одну букву", "одно слово", "все буквы"}, new String[]{"una letra", "una palabra", "todas las letras"}, new String[]{"duma letra", "uma palavra", "todas as letras"}, new String[]{"ein Buchstabe", "ein Wort", "alle Buchstaben"}, new String[]{"una lettera", "una parola", "tutte le lettere"}, new String[]{"一个字母", "一个单词", "所有字母"}, new String[]{"1文字", "1ワード", "すべての文字"}, new String[]{"1글자", "한 단어", "모든 글자"}};
        c_ImageManager.m_COLOR_BUTTON_WITH_COINS_BG = c_ImageManager.m_COLOR_CW2_PALEST_BLUE;
        c_ImageManager.m_COLOR_BUTTON_WITH_COINS_SMALL_TEXT = c_UIGraphics.m_COLOR_GREY_96;
        c_UIText.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis", "免费", "フリー", "무료"};
        c_ImageManager.m_COLOR_BUTTON_WITH_COINS_INFO_BG = c_ImageManager.m_COLOR_CW2_YOUTUBE_RED;
        // With these costs, one word hint (100) costs the same as four letter hints (25 each).
        c_CurrencyManager.m_HINT_COST_LETTER = 25;
        c_CurrencyManager.m_HINT_COST_WORD = 100;
        c_UIText.m_rules = new String[]{"RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS", "REGRAS", "REGELN", "REGOLAMENTO", "规则", "ルール", "규칙"};
        // Unlike most tables, the outer index here picks one of three help texts and the inner
        // index picks the language. helpText[1][2] is therefore the second help text in Russian,
        // and the last three languages get empty strings.
        c_TextManager.m_helpText = new String[][]{new String[]{"Tap a word to select it.\n\nUse the hint below to guess the word.\n\nRepeat until the puzzle is solved.", "Appuyez sur un mot pour le sélectionner. Utilisez l'indice ci-dessous pour deviner le mot.\n\nRépétez jusqu'à ce que le puzzle soit résolu.", "Реши кроссворд, используя подсказки ниже.\n\nНажми на любое слово, чтобы на него переключиться.", "Toque una palabra para seleccionarla. Use la sugerencia a continuación para adivinar la palabra.\n\nRepita hasta que se resuelva el rompecabezas.", "Toque uma palavra para selecioná-la. Use a dica abaixo para adivinhar a palavra.\n\nRepita até que o enigma seja resolvido.", "Tippe auf ein Wort, um es auszuwählen. Verwende den folgenden Hinweis, um das Wort zu erraten.\n\nWiederholen, bis das Rätsel gelöst ist.", "Toccare una parola per selezionarla. Usare il suggerimento sottostante per indovinare la parola.\n\nRipetere fino a quando il puzzle non è risolto.", "", "", ""}, new String[]{"Find all words using photo as hint.\n\nTap a word to select it.\n\nTap the photo to zoom in for a closer look.", "Trouver tous les mots en utilisant l'image comme indice.\n\nAppuyez sur la photo pour la voir de plus près.", "Найди все слова используя фотографию для подсказки.\n\nНажми на фотографию, чтобы ее увеличить.", "Buscar todas las palabras usando la foto como indirecta.\n\nToque la fotografía para verla más grande.", "Encontre todas as palavras usando a foto como dica.\n\nToque numa palavra para selecioná-la.\n\nToque na foto para enfaixá-la.", "Finde alle Wörter mit dem Foto als Hinweis.\n\nTippen Sie auf ein Wort, um es auszuwählen.\n\nTippen Sie auf das Foto, um es zu vergrößern", "Trova tutte le parole usando la foto come suggerimento.\n\nTocca una parola per selezionarla.\n\nTocca la foto per ingrandirla.", "", "", ""}, new String[]{"Find all the words using the video as hint.\n\nTap a word to select it.\n\nTap the video to zoom in for a closer look.", "Trouvez tous les mots en utilisant la vidéo comme conseil.\n\nTapez un mot pour le sélectionner.\n\nTapez sur la vidéo pour voir de plus près.", "Найти все слова, используя видео в качестве подсказки.\n\nНажмите слово, чтобы выбрать его.\n\nНажмите на видео, чтобы его увеличить.", "Encuentra todas las palabras usando el video como pista.\n\nToca una palabra para seleccionarla.\n\nToca el video para enlage.", "Encontre todas as palavras usando o vídeo como dica.\n\nToque numa palavra para selecioná-la.\n\nToque no vídeo para enfiá-lo.", "Finde alle Wörter mit dem Video als Hinweis.\n\nTippen Sie auf ein Wort, um es auszuwählen.\n\nTippe auf das Video, um es zu vergrößern.", "Trova tutte le parole usando il video come suggerimento.\n\nTocca una parola per selezionarla.\n\nTocca il video per ingrandire.", "", "", ""}};
        c_ImageManager.m_COLOR_GRID_TILE_BG = c_UIGraphics.m_COLOR_WHITE;
        c_ImageManager.m_COLOR_D_YELLOW_2 = new int[]{249, 168, 37};
        c_ImageManager.m_COLOR_GRID_LETTER_REG = c_ImageManager.m_COLOR_CW2_MID_BLUE;
        // Twenty-seven values that rise from 0.0 to 1.0, so they mark out twenty-six intervals.
        c_Letters.m_freqEN = new float[]{0.0f, 0.08167f, 0.09659f, 0.12441f, 0.16694f, 0.29396f, 0.31624f, 0.33639f, 0.39733f, 0.46699f, 0.46852f, 0.47624f, 0.51649f, 0.54055f, 0.60804f, 0.68311f, 0.7024f, 0.70335f, 0.76322f, 0.82649f, 0.91705f, 0.94463f, 0.95441f, 0.97801f, 0.97951f, 0.99925f, 1.0f};
        // Thirty-four values that rise from 0.0 to 1.0, giving thirty-three intervals, so it
        // cannot be swapped with m_freqEN entry for entry.
        c_Letters.m_freqRU = new float[]{0.0f, 0.07497f, 0.09243f, 0.13765f, 0.15562f, 0.18577f, 0.27291f, 0.28259f, 0.30006f, 0.37433f, 0.38611f, 0.41974f, 0.46167f, 0.49281f, 0.5572f, 0.6671f, 0.69505f, 0.74266f, 0.79756f, 0.86235f, 0.8871f, 0.889f, 0.89968f, 0.90417f, 0.91905f, 0.92583f, 0.93033f, 0.94041f, 0.96007f, 0.96796f, 0.97115f, 0.97844f, 0.9996f, 1.0f};
        c_ImageManager.m_COLOR_CW2_PAL2_BLUE_1 = new int[]{0, 133, 168};
        c_ImageManager.m_COLOR_CW2_PAL2_BLUE_2 = new int[]{0, 158, 205};
        c_ImageManager.m_COLOR_CW2_PAL2_BLUE_3 = new int[]{113, 176, 209};
        // Four shades, from index 0 (the dialog content text colour) to index 3. The locked,
        // level-locked and solved icon colours below reuse entries 0, 1 and 2 of this palette.
        c_ImageManager.m_PALETTE_CW2_BLUE = new int[][]{
                c_ImageManager.m_COLOR_CW2_PAL2_BLUE_0,
                c_ImageManager.m_COLOR_CW2_PAL2_BLUE_1,
                c_ImageManager.m_COLOR_CW2_PAL2_BLUE_2,
                c_ImageManager.m_COLOR_CW2_PAL2_BLUE_3};
        c_ImageManager.m_COLOR_P_ICON_LEVEL_LOCKED = c_ImageManager.m_COLOR_CW2_PAL2_BLUE_1;
        c_ImageManager.m_COLOR_P_ICON_LOCKED = c_ImageManager.m_COLOR_CW2_PAL2_BLUE_0;
        c_ImageManager.m_COLOR_P_ICON_UNLOCKED = c_UIGraphics.m_COLOR_WHITE;
        c_ImageManager.m_COLOR_P_ICON_SOLVED = c_ImageManager.m_COLOR_CW2_PAL2_BLUE_2;
        g_adManager = null;
        // Indices 0 and 6 are empty strings, and index 7 matches the navigate scheme in
        // g_makeWindowsStoreUrl.
        g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId="};
        c_AdManager.m_dataURL = "https://apps.gamestudio.example/ads/";
        bb_tweening.g_initialized = false;
        // Thirty-one slots, all null after this line, and bb_tweening.g_initialized is false, so
        // the slots are empty until something fills them.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        // Only indices 2 and 3 hold a package id; every other slot is an empty string.
        g_packageId = new String[]{"", "", "com.valritor.crosswords2.premium", "com.valritor.crosswords2.premium", "", "", "", ""};
        g_ratingInvitationShown = false;
        c_UIText.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es", "Se ti piace questo gioco,\nper favore dacci il tuo commento", "如果您喜欢这个游戏，\n请为它评分", "このゲームをお楽しみいただけましたら、\n評価をお願いいたします", "이 게임이 마음에 드시면, 평가해 주세요"};
        // Each entry holds the %1 placeholder. The neighbouring m_COINS_FOR_RATING is 50, while
        // the rating texts m_rateInvitationStart and m_rateInvitationFree have no placeholder.
        c_UIText.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra %1 coins.", "\net recevez\n%1 pièces de plus.", " и получи %1 монет!", " y reciben %1 monedas suplementarias.", " e receba %1 créditos extras.", " und erhalten Sie %1 extra Münzen.", " e ricevere un extra di %1 monete.", "\n并获得额外的%1个硬币。", "\n評価いただくと、\nコインを%1枚獲得していただけます", " 그리고 추가 %1개의 코인을 받을 수 있습니다."};
        c_BonusManager.m_COINS_FOR_RATING = 50;
        c_UIText.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione è importante!", "。\n您的意见很重要！", "また是非、\n皆様のご意見をお聞かせください", ". 여러분의 의견은 소중합니다!"};
        c_UIText.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE", "评分", "評価する", "평가"};
        c_UIText.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE", "关闭", "閉じる", "닫기"};
        c_ImageManager.m_COLOR_RATE_BUTTON = c_ImageManager.m_COLOR_D_RED;
        c_ImageManager.m_COLOR_NO_RATE_BUTTON = c_ImageManager.m_COLOR_D_BLUE;
        c_BonusManager.m_COINS_FOR_SOLVED_WORD = 1;
        // Rows have different lengths: Spanish, Portuguese and German have five phrases and the
        // other seven have four. A fixed index of 4 only works for those three rows.
        c_UIText.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitations!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}, new String[]{"太棒了！", "完美！", "很好！", "不错！"}, new String[]{"素晴らしい！", "パーフェクト！", "お見事！", "よくできました！"}, new String[]{"멋집니다!", "완벽합니다!", "잘했습니다!", "우수합니다!"}};
        c_UIText.m_nxt = new String[]{"NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE", "PRÓXIMO", "NÄCHSTE", "CONTINUARE", "下一个", "次へ", "다음"};
        // Two slots in the same currency order as m_START_BALANCE: 250 for index 0 and 20 for
        // index 1.
        c_CurrencyManager.m_TOP_UP_AMOUNT = new int[]{250, 20};
        // Resetting to 0 means no earlier level is remembered after init.
        c_LevelScene.m_lastPlayedLevel = 0;
        // The tweening tuning values are reset here each init, alongside the cleared function
        // table.
        bb_tweening.g_Bounce = 1.70158f;
        bb_tweening.g_Power = 1.0f;
        bb_tweening.g_Amplitude = 1.0f;
        // The last three languages get empty strings here too.
        c_TextManager.m_availableIn = new String[]{"available in %1", "disponible dans %1", "доступ через %1", "disponible en %1", "disponível em %1", "in %1 verfügbar", "disponibile in %1", "", "", ""};
        return 0;
    }
}
