/*
 * An activity that shows one category prompt at a time for a word game, then starts the game mode
 * the player picked. Each time configScreen1 runs, it reloads the total game count, the premium
 * flag, the chosen mode and the chosen category pack from SharedPreferences. From those it sets
 * the background, builds categories1 from string resources, shows one header view and puts the
 * first prompt in the label. The next button steps through that list, and the play button updates
 * the saved counters before opening the Blast, Battle or Points activity. The play handler writes
 * through numberOfGamesShared1, so configScreen1 must have run before any click, which onCreate
 * ensures.
 */
package com.obbevio.basta

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.obbevio.basta.databinding.ActivityCategoriesBinding

/**
 * Reads its state from SharedPreferences files named NumberOfGames, numberOfGamesParty,
 * numberOfGamesBattle, numberOfGamesPoints, GameMode, Premium and category, each of which stores a
 * single key with the same name.
 */
class Categories : AppCompatActivity() {

    private lateinit var binding : ActivityCategoriesBinding
    /**
     * Position in categories1 of the prompt now in binding.label. configScreen1 resets it, and the
     * next button moves it forward.
     */
    var index = 0
    lateinit var numberOfGamesShared1 : SharedPreferences
    /**
     * Total number of games started in any mode, loaded in configScreen1. The play button saves
     * this value plus one, so it must hold the current stored count when the button is pressed.
     */
    var numberOfGames1 = 0
    lateinit var numberOfGamesPartyShared : SharedPreferences
    var numberOfGamesParty = 0
    lateinit var numberOfGamesBattleShared : SharedPreferences
    var numberOfGamesBattle = 0
    lateinit var numberOfGamesPointsShared : SharedPreferences
    var numberOfGamesPoints = 0
    lateinit var gameModeShared1 : SharedPreferences
    /**
     * One of Party, Battle or Points. A missing key reads as Party, and any other value matches no
     * branch, which leaves the background, counters and play button unchanged.
     */
    var gameMode1 = ""
    lateinit var premiumShared : SharedPreferences
    /**
     * When false, the player always gets the seven-prompt general pack and the unlock check in
     * onCreate can fire.
     */
    var premium : Boolean = false

    /**
     * Prompt strings for the current pack. It starts empty and is replaced whenever the stored
     * category matches one of the six pack names.
     */
    var categories1 = arrayListOf<String>()
    /**
     * The seven header views t0 to t6, filled in onCreate. configScreen1 hides every one of them
     * before showing the one for the current pack.
     */
    var titles = arrayListOf<TextView>()

    /**
     * On startup this runs after onCreate, so configScreen1 runs twice on launch: the pack is
     * rebuilt, the index is reset and a premium list is shuffled again. It also runs again after
     * Instructions or Unlock closes.
     */
    override fun onResume() {
        super.onResume()
        // Setting this replaces every visibility flag with the fullscreen flag alone. The fuller
        // immersive setup comes back through fullScreenCall when onWindowFocusChanged fires.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        configScreen1()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_categories)

        // The binding's root replaces the layout set just above, and every later view lookup in
        // this class goes through binding.
        binding = ActivityCategoriesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        fullScreenCall()

        // When this first call runs, titles is still empty. Its hiding loop does nothing here and
        // only has an effect on the call from onResume.
        configScreen1()
        // The counts that reach Unlock are multiples of 7 above 10, such as 14, 21 and 28. A count
        // of 7 fails the first test, and premium players never reach this check.
        if (numberOfGames1 > 10 && !premium && (numberOfGames1 % 7 == 0)) {
            goToUnlock()
            Log.d("ENTRO A", "goToUnlock()")
        }

        titles.apply {
            add(binding.t0)
            add(binding.t1)
            add(binding.t2)
            add(binding.t3)
            add(binding.t4)
            add(binding.t5)
            add(binding.t6)
        }

        Log.d("Number of games", numberOfGames1.toString())

        // Wraps around at the end of the list. With the seven free prompts, index 6 goes back to
        // 0. Only the premium branch of configScreen1 makes this button visible.
        binding.nextButton.setOnClickListener {
            Log.d("Index", index.toString())
            if (index == categories1.size-1) {
                index = 0
            }else {
                index++
            }
            Log.d("Index", index.toString())
            binding.label.text = categories1[index]
        }

        // Finishes this screen, so returning from ShopCategories needs a new instance. That new
        // instance reloads the category choice in onCreate.
        binding.changeButton.setOnClickListener {
            startActivity(Intent(this, ShopCategories::class.java))
            finish()
        }

        // Reads the mode again when the button is pressed instead of relying on gameMode1, so the
        // mode saved at that moment decides which game starts.
        binding.playButton.setOnClickListener {
            gameModeShared1 = getSharedPreferences("GameMode", Context.MODE_PRIVATE)
            gameMode1 = gameModeShared1.getString("GameMode", "Party").toString()
            if (gameMode1 == "Party"){
                numberOfGamesPartyShared = getSharedPreferences("numberOfGamesParty", Context.MODE_PRIVATE)
                // configScreen1 has already raised this counter from 0 to 1 on the first visit, so
                // this read returns at least 1. After the first Party game, for example, the
                // stored value is 2.
                numberOfGamesParty = numberOfGamesPartyShared.getInt("numberOfGamesParty", 0)
                var numberOfGamesShared1Edit = numberOfGamesShared1.edit()
                // Writes numberOfGames1 + 1 using the count loaded in configScreen1, not a fresh
                // read. For example, a stored 4 becomes 5.
                numberOfGamesShared1Edit.putInt("NumberOfGames", numberOfGames1+1)
                numberOfGamesShared1Edit.apply()
                var numberOfGamesPartySharedEdit = numberOfGamesPartyShared.edit()
                numberOfGamesPartySharedEdit.putInt("numberOfGamesParty", numberOfGamesParty+1)
                numberOfGamesPartySharedEdit.apply()

                // The screen finishes after starting the game, so the next visit creates a new
                // activity and the counts are loaded again.
                startActivity(Intent(this, Blast::class.java))
                finish()
            }else if (gameMode1 == "Battle"){
                // Follows the same steps as the Party branch: bump the total count and the Battle
                // count, then replace this screen with Battle.
                numberOfGamesBattleShared = getSharedPreferences("numberOfGamesBattle", Context.MODE_PRIVATE)
                numberOfGamesBattle = numberOfGamesBattleShared.getInt("numberOfGamesBattle", 0)
                var numberOfGamesShared1Edit = numberOfGamesShared1.edit()
                numberOfGamesShared1Edit.putInt("NumberOfGames", numberOfGames1+1)
                numberOfGamesShared1Edit.apply()
                var numberOfGamesBattleSharedEdit = numberOfGamesBattleShared.edit()
                numberOfGamesBattleSharedEdit.putInt("numberOfGamesBattle", numberOfGamesBattle+1)
                numberOfGamesBattleSharedEdit.apply()

                startActivity(Intent(this, Battle::class.java))
                finish()
            }else if (gameMode1 == "Points"){
                // Follows the same steps as the Party branch, using the Points counter and the
                // Points activity.
                numberOfGamesPointsShared = getSharedPreferences("numberOfGamesPoints", Context.MODE_PRIVATE)
                numberOfGamesPoints = numberOfGamesPointsShared.getInt("numberOfGamesPoints", 0)
                var numberOfGamesShared1Edit = numberOfGamesShared1.edit()
                numberOfGamesShared1Edit.putInt("NumberOfGames", numberOfGames1+1)
                numberOfGamesShared1Edit.apply()
                var numberOfGamesPointsSharedEdit = numberOfGamesPointsShared.edit()
                numberOfGamesPointsSharedEdit.putInt("numberOfGamesPoints", numberOfGamesPoints+1)
                numberOfGamesPointsSharedEdit.apply()

                startActivity(Intent(this, Points::class.java))
                finish()
            }
        }

        // Unlike the play and change buttons, this leaves the screen open. Its onResume then
        // rebuilds and reshuffles the list when the player comes back.
        binding.instructions.setOnClickListener {
            startActivity(Intent(this, Instructions::class.java))
        }

        binding.close.setOnClickListener {
            finish()
        }
    }

    /**
     * Rebuilds the whole screen from saved settings. It reloads the counts and flags, applies the
     * mode background, may open Instructions, builds categories1 for the pack, picks the header
     * and sets index and the label. It ends by indexing categories1, so the list must be filled by
     * the time that line runs.
     */
    private fun configScreen1(){

        // Assigning the SharedPreferences objects here is what makes the lateinit fields ready for
        // the play button's handler.
        numberOfGamesShared1 = getSharedPreferences("NumberOfGames", Context.MODE_PRIVATE)
        numberOfGames1 = numberOfGamesShared1.getInt("NumberOfGames", 0)
        premiumShared = getSharedPreferences("Premium", Context.MODE_PRIVATE)
        premium = premiumShared.getBoolean("Premium", false)

        gameModeShared1 = getSharedPreferences("GameMode", Context.MODE_PRIVATE)
        gameMode1 = gameModeShared1.getString("GameMode", "Party").toString()
        // The first time a mode is seen, its counter is 0. It is set to 1 and the Instructions
        // screen opens. apply updates the in-memory value at once, so the second configScreen1
        // call on launch reads 1 and does not open it again.
        if (gameMode1 == "Party"){
            binding.mainView1.background = ContextCompat.getDrawable(this, R.drawable.home)
            numberOfGamesPartyShared = getSharedPreferences("numberOfGamesParty", Context.MODE_PRIVATE)
            numberOfGamesParty = numberOfGamesPartyShared.getInt("numberOfGamesParty", 0)
            if (numberOfGamesParty == 0){
                var numberOfGamesPartyShared1Edit = numberOfGamesPartyShared.edit()
                numberOfGamesPartyShared1Edit.putInt("numberOfGamesParty", numberOfGamesParty+1)
                numberOfGamesPartyShared1Edit.apply()
                instructions()
            }
        }else if (gameMode1 == "Battle"){
            // The Battle branch uses the same first-visit step with its own counter and
            // background.
            binding.mainView1.background = ContextCompat.getDrawable(this, R.drawable.homeb)
            numberOfGamesBattleShared = getSharedPreferences("numberOfGamesBattle", Context.MODE_PRIVATE)
            numberOfGamesBattle = numberOfGamesBattleShared.getInt("numberOfGamesBattle", 0)
            if (numberOfGamesBattle == 0){
                var numberOfGamesBattleSharedEdit = numberOfGamesBattleShared.edit()
                numberOfGamesBattleSharedEdit.putInt("numberOfGamesBattle", numberOfGamesBattle+1)
                numberOfGamesBattleSharedEdit.apply()
                instructions()
            }
        }else if (gameMode1 == "Points"){
            // The Points branch uses the same first-visit step with its own counter and
            // background.
            binding.mainView1.background = ContextCompat.getDrawable(this, R.drawable.homed)
            numberOfGamesPointsShared = getSharedPreferences("numberOfGamesPoints", Context.MODE_PRIVATE)
            numberOfGamesPoints = numberOfGamesPointsShared.getInt("numberOfGamesPoints", 0)
            if (numberOfGamesPoints == 0){
                var numberOfGamesPointsSharedEdit = numberOfGamesPointsShared.edit()
                numberOfGamesPointsSharedEdit.putInt("numberOfGamesPoints", numberOfGamesPoints+1)
                numberOfGamesPointsSharedEdit.apply()
                instructions()
            }
        }
        // The category pack comes from its own preferences file and defaults to general.
        // Non-premium players are forced back to general on the next line, whatever was saved.
        var category = getSharedPreferences("category",Context.MODE_PRIVATE).getString("category","general")
        if (!premium){category = "general"}
        // The index is reset before each rebuild, so the label always starts from the position
        // chosen at the end of this method and never a stale one.
        index = 0
        // When titles is empty this range is 0..-1, so the loop body never runs.
        for (i in 0..titles.size-1){
            titles[i].visibility = View.GONE
        }
        if (category == "general"){
            // In the free case both t1 and t0 can end up visible here. The last block of this
            // method settles which one stays shown.
            binding.t1.visibility = View.VISIBLE
            val r1 = getString(R.string.Animals)
            val r2 = getString(R.string.things_that_are_in_a_school)
            val r3 = getString(R.string.things_that_are_in_a_park)
            val r4 = getString(R.string.things_that_are_in_an_amusement_park)
            val r5 = getString(R.string.things_that_are_in_a_house)
            val r6 = getString(R.string.things_that_are_in_a_mall)
            val r7 = getString(R.string.names_of_man)
            val r8 = getString(R.string.names_of_women)
            val r9 = getString(R.string.disney_movies)
            val r10 = getString(R.string.cartoons)
            val r11 = getString(R.string.groups_or_singers)
            val r12 = getString(R.string.food)
            val r13 = getString(R.string.countries)
            val r14 = getString(R.string.cities)
            val r15 = getString(R.string.fruits_or_vegetables)
            val r16 = getString(R.string.excuses_for_being_late)
            val r17 = getString(R.string.surnames)
            val r18 = getString(R.string.fictional_characters)
            val r19 = getString(R.string.cartoon_characters)
            val r20 = getString(R.string.books)
            val r21 = getString(R.string.colors)
            val r22 = getString(R.string.brands)
            // r23 uses the same string as r12, so the premium general list has 51 entries with
            // food listed twice. After shuffling, food is twice as likely as any single other
            // prompt to come up first.
            val r23 = getString(R.string.food)
            val r24 = getString(R.string.films)
            val r25 = getString(R.string.musical_instruments)
            val r26 = getString(R.string.celebrities)
            val r27 = getString(R.string.historical_figures)
            val r28 = getString(R.string.professions)
            val r29 = getString(R.string.insults_nicknames)
            val r30 = getString(R.string.clothing)
            val r31 = getString(R.string.chemical_elements)
            val r32 = getString(R.string.athletes)
            val r33 = getString(R.string.games)
            val r34 = getString(R.string.technological_things)
            val r35 = getString(R.string.body_parts)
            val r36 = getString(R.string.things_that_are_pretty)
            val r37 = getString(R.string.things_that_are_ugly)
            val r38 = getString(R.string.small_things)
            val r39 = getString(R.string.things_that_are_big)
            val r40 = getString(R.string.funny_words)
            val r41 = getString(R.string.adjectives_of_people_who_are_playing)
            val r42 = getString(R.string.things_that_are_great)
            val r43 = getString(R.string.things_that_make_you_happy)
            val r44 = getString(R.string.things_that_scare_you)
            val r45 = getString(R.string.things_that_are_disgusting)
            val r46 = getString(R.string.restaurants)
            val r47 = getString(R.string.things_a_mom_would_say)
            val r48 = getString(R.string.invent_your_own_category)
            val r49 = getString(R.string.songs)
            val r50 = getString(R.string.drinks)
            val r51 = getString(R.string.superheros)
            if (!premium){
                binding.t0.visibility = View.VISIBLE
                // Seven prompts: animals, women's names, countries, fruits or vegetables, brands,
                // things that make you happy and things that scare you. During the first six games
                // the stored game count picks the position in this list.
                categories1 = arrayListOf(
                    r1,r8,r13,r15,r22,r43,r44
                )
            }
            else {
                binding.t1.visibility = View.VISIBLE
                categories1 = arrayListOf(
                    r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,
                    r19,r20,r21,r22,r23,r24,r25,r26,r27,r28,r29,r30,r31,r32,r33,r34,r35,r36,r37,r38,r39,r40,r41,r42,
                    r43,r44,r45,r46,r47,r48,r49,r50,r51
                )
            }
        }
        // This pack and the ones below it are reached only by premium players, since a non-premium
        // category is forced to general. Each pack shows its own header view, t2 to t6.
        if (category == "grammar"){
            binding.t2.visibility = View.VISIBLE
            val r1 = getString(R.string.words_that_end_with_o)
            val r2 = getString(R.string.words_that_have_the_letter_a)
            val r3 = getString(R.string.words_that_have_the_letter_e)
            val r4 = getString(R.string.words_that_have_the_letter_i)
            val r5 = getString(R.string.words_that_have_the_letter_o)
            val r6 = getString(R.string.words_that_have_the_letter_r)
            val r7 = getString(R.string.words_that_have_the_letter_d)
            val r8 = getString(R.string.words_that_have_the_letter_s)
            val r9 = getString(R.string.words_of_two_syllables)
            val r10 = getString(R.string.verbs)
            val r11 = getString(R.string.adjectives)
            val r12 = getString(R.string._3_syllable_words)
            val r13 = getString(R.string.words_of_4_or_more_syllables)
            val r14 = getString(R.string.adverbs)
            val r15 = getString(R.string.nouns)
            val r16 = getString(R.string.onomatopoeia)

            // The last three prompts ask for a word followed by a spelling, a rhyme or a story
            // link, rather than a word class.
            val r17 = getString(R.string.any_word_1_say_it_2_spell_it)
            val r18 = getString(R.string._1st_any_word_then_has_to_rhyme_with_the_previous_one)
            val r19 = getString(R.string.any_word_that_forms_a_story_with_the_previous_one)
            binding.t2.visibility = View.VISIBLE
            categories1 = arrayListOf(
                r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19
            )
        }
        // The culture pack has 20 prompts. historical_figures also appears in the general pack.
        if (category == "culture"){
            binding.t3.visibility = View.VISIBLE
            val r1 = getString(R.string.museums_and_monuments)
            val r2 = getString(R.string.composers_and_musicians)
            val r3 = getString(R.string.things_that_have_to_do_with_painting)
            val r4 = getString(R.string.actors_or_actresses)
            val r5 = getString(R.string.tv_series)
            val r6 = getString(R.string.historical_figures)
            val r7 = getString(R.string.stars_planets_galaxies_constellations)
            val r8 = getString(R.string.heroes_real_or_fiction)
            val r9 = getString(R.string.plays_or_operas)
            val r10 = getString(R.string.oscar_nominated_films_and_actors)
            val r11 = getString(R.string.subway_stations)
            val r12 = getString(R.string.streets_of_your_city)
            val r13 = getString(R.string.neighborhoods_and_parks)
            val r14 = getString(R.string.religions_and_religious_symbols)
            val r15 = getString(R.string.string_languages)
            val r16 = getString(R.string.string_string_things_that_have_to_do_with_cinema)
            val r17 = getString(R.string.string_pop_and_rock_icons)
            val r18 = getString(R.string.cinema_icons)
            val r19 = getString(R.string._20th_century_inventions)
            val r20 = getString(R.string.politicians)
            binding.t3.visibility = View.VISIBLE
            categories1 = arrayListOf(
                r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19,r20
            )
        }
        // The sports pack has 20 prompts covering teams, players, related things and host places.
        if (category == "sports"){
            binding.t4.visibility = View.VISIBLE
            val r1 = getString(R.string.string_soccer_football_teams)
            val r2 = getString(R.string.american_football_teams)
            val r3 = getString(R.string.basketball_teams)
            val r4 = getString(R.string.string_winter_olympic_and_olympic_sports)
            val r5 = getString(R.string.soccer_football_players)
            val r6 = getString(R.string.american_football_players)
            val r7 = getString(R.string.basketball_players)
            val r8 = getString(R.string.string_base_ball_teams_or_players)
            val r9 = getString(R.string.string_extreme_sports)
            val r10 = getString(R.string.things_related_to_water_sports)
            val r11 = getString(R.string.soccer_football_related_things)
            val r12 = getString(R.string.things_related_to_american_football)
            val r13 = getString(R.string.string_basketball_related_things)
            val r14 = getString(R.string.baseball_related_things)
            val r15 = getString(R.string.celebrity_athletes)
            val r16 = getString(R.string.sports_chroniclers)
            val r17 = getString(R.string.things_that_have_to_do_with_box)
            val r18 = getString(R.string.string_things_that_have_to_do_with_ski)
            val r19 = getString(R.string.cities_where_there_have_been_olympics)
            val r20 = getString(R.string.countries_where_they_have_been_played_world_cup_euro_cup_or_america_cup)
            binding.t4.visibility = View.VISIBLE
            categories1 = arrayListOf(
                r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19,
                r20
            )
        }
        // The science pack has 21 prompts mixing geography, nature, people and fields of study.
        // chemical_elements also appears in the general pack.
        if (category == "science"){
            binding.t5.visibility = View.VISIBLE
            val r1 = getString(R.string.string_countries_or_cities_of_america)
            val r2 = getString(R.string.string_european_countries_or_cities)
            val r3 = getString(R.string.string_asian_countries_or_cities)
            val r4 = getString(R.string.string_string_africa_countries_or_cities)
            val r5 = getString(R.string.string_rivers_lakes_and_seas)
            val r6 = getString(R.string.string_cities_and_towns_of_your_country)
            val r7 = getString(R.string.beaches_mountains_and_volcanoes)
            val r8 = getString(R.string.indigenous_cultures_of_the_world)
            val r9 = getString(R.string.tourist_places)
            val r10 = getString(R.string.diseases)
            val r11 = getString(R.string.transport)
            val r12 = getString(R.string.climates_and_ecosystems)
            val r13 = getString(R.string.land_animals)
            val r14 = getString(R.string.marine_animals)
            val r15 = getString(R.string.philosophers_and_scientists)
            val r16 = getString(R.string.things_related_to_computing)
            val r17 = getString(R.string.things_related_to_law_laws)
            val r18 = getString(R.string.string_string_things_related_to_biology)
            val r19 = getString(R.string.mathematics_related_things)
            val r20 = getString(R.string.string_string_things_related_to_physics_and_chemistry)
            val r21 = getString(R.string.chemical_elements)
            binding.t5.visibility = View.VISIBLE
            categories1 = arrayListOf(
                r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19,r20,
                r21
            )
        }
        // The adults pack has 23 prompts for adult players.
        if (category == "adults"){
            binding.t6.visibility = View.VISIBLE
            val r1 = getString(R.string.other_ways_to_say_penis)
            val r2 = getString(R.string.string_other_ways_to_say_vagina)
            val r3 = getString(R.string.other_ways_of_saying_sex)
            val r4 = getString(R.string.fears_and_phobias)
            val r5 = getString(R.string.things_related_to_drugs)
            val r6 = getString(R.string.string_places_where_you_can_have_sex)
            val r7 = getString(R.string.places_where_you_shouldn_t_have_sex)
            val r8 = getString(R.string.positions_or_things_that_are_done_during_sex)
            val r9 = getString(R.string.phrases_you_could_say_during_sex)
            val r10 = getString(R.string.phrases_you_shouldn_t_say_after_sex)
            val r11 = getString(R.string.string_string_bad_words)
            val r12 = getString(R.string.celebrities_you_would_have_sex_with)
            val r13 = getString(R.string.string_fetishes_and_sex_toys)
            val r14 = getString(R.string.string_pretend_an_orgasm_with_the_letter_you_touch)
            val r15 = getString(R.string.string_categories_of_porn_movies)
            val r16 = getString(R.string.sexual_fantasies)
            val r17 = getString(R.string.string_ways_to_die)
            val r18 = getString(R.string.string_alcoholic_drinks)
            val r19 = getString(R.string.contraceptive_methods_or_their_brands)
            val r20 = getString(R.string.string_string_pretexts_for_not_having_sex)
            val r21 = getString(R.string.string_string_reasons_to_have_sex)
            val r22 = getString(R.string.embarrassing_things_that_can_happen_in_bed)
            val r23 = getString(R.string.words_with_double_meaning)

            binding.t6.visibility = View.VISIBLE
            categories1 = arrayListOf(
                r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,
                r19,r20,r21,r22,r23
            )
        }
        // Free players see the categories in order during their first games; otherwise they are shuffled
        if (premium || numberOfGames1 >= 6) {
            // Premium players get a shuffled list from their very first game. Index stays at 0, so
            // the first prompt is random.
            categories1.shuffle()
        }else {
            // This happens only when numberOfGames1 is between 0 and 5, which stays inside the
            // seven-entry free list. A count of 3, for example, shows r15, fruits or vegetables.
            index = numberOfGames1
        }
        // This repeats the free and premium header choice after the pack-specific code, so free
        // players see t0 and not t1. The label gets the prompt at the index chosen above.
        if (!premium) {
            binding.t1.visibility = View.GONE
            binding.t0.visibility = View.VISIBLE
            binding.label.text = categories1[index]
        }else {
            binding.t0.visibility = View.GONE
            // Premium players can step to other prompts, while free players only see the single
            // prompt set for them here.
            binding.nextButton.visibility = View.VISIBLE
            binding.label.text = categories1[index]
        }
    }

    /**
     * Starts Instructions on top of this activity without finishing it. When that screen closes,
     * onResume runs configScreen1 again.
     */
    private fun instructions() {
        startActivity(Intent(this, Instructions::class.java))
    }

    /**
     * Starts Unlock on top of this activity, which keeps running underneath.
     */
    private fun goToUnlock(){
        startActivity(Intent(this, Unlock::class.java))
    }

    /**
     * On API 30 and higher this uses the insets controller, so the status and navigation bars hide
     * and return only for a moment when swiped. Older versions use the deprecated flag set for the
     * same sticky immersive result.
     */
    fun fullScreenCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(window, window.decorView).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * This runs each time the window gains or loses focus, such as after a dialog or another
     * activity. Calling fullScreenCall again hides the bars and replaces the single flag that
     * onResume wrote.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenCall()
    }

}
