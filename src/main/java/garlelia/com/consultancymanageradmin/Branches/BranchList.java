/*
 * Builds fixed branch directories, one per public method, and each call returns a new ArrayList of
 * Branch objects in the order they were added. No method takes input or reads shared state, so the
 * result depends only on which method is called. Each call gets its own list, so changing one list
 * does not affect later calls. Two Branch constructors are used: getJDGlobalBranches adds a
 * description, two drawable resource ids and a web address after the ten arguments that every
 * entry passes, and the other methods pass only those ten. The arguments are positional, so every
 * entry must keep the same order: name, address, country, phone and email, then two free strings,
 * two numbers and a maps link string.
 */
package garlelia.com.consultancymanageradmin.Branches;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.R;

/**
 * Has no fields and only the implicit constructor, so an instance exists only to call the list
 * methods.
 */
public class BranchList {

    /**
     * Builds thirteen entries, eleven with country "Nepal" followed by two with "Australia". Both
     * numeric arguments are 0 in every entry. The seventh argument is filled only for the
     * Biratnagar and Pokhara entries.
     */
    public List<Branch> getKIECBranches()
    {
        // A fresh list on every call; ArrayList keeps the add order, which is the order the caller
        // receives.
        List<Branch> branches = new ArrayList<>();
        branches.add(new Branch("Northfield Corporate office","1 Example Road, Kathmandu, Nepal","Nepal","+977 1 0000001, 1 0000002","info@northfield-edu.example","","",0,0,"https://goo.gl/maps/BqjGtDXQspKKXCBdA"));
        branches.add(new Branch("Northfield Putalisadak","(Opposite Example Cafe) Putalisadak, Kathmandu, Nepal","Nepal","977 1 0000003","staff1@northfield-edu.example","","",0,0,"https://goo.gl/maps/PWW2KTfKmLBsyWEx9"));
        // The address is joined at compile time and holds an embedded newline, so it is one string
        // spanning two lines of text; several entries below are built the same way.
        branches.add(new Branch("Northfield Biratnagar","Above Example Bank\n" +
                "Example Chowk, Biratnagar-9, Nepal","Nepal","+977 21 000004","staff2@northfield-global.example","","+977 9800000001",0,0,"https://goo.gl/maps/QPGowTJBy7GgLWUL9"));
        branches.add(new Branch("Northfield Kalanki","(Opposite Example Bank)\n" +
                "Kalanki-14, Kathmandu, Nepal","Nepal","+977 1 0000005"," staff3@northfield-global.example","","",0,0,"https://goo.gl/maps/PB7Je9WuwnzSmTJ39"));
        branches.add(new Branch("Northfield Pokhara","3rd Floor, Example Square\n" +
                "New road-9, Pokhara,  Nepal","Nepal","+977 61 000006","staff4@northfield-global.example","","+977 9800000002",0,0,"https://goo.gl/maps/h2Czkcph2LRcp4Qn6"));
        // The only entry in this list whose sixth argument is not empty.
        branches.add(new Branch("Northfield Chitwan","(Opposite Example Petrol Pump)\n" +
                "Lions Chowk, Narayangadh, Chitwan","Nepal","+977 56 000007","chitwan@northfield-global.example","C","",0,0,"https://goo.gl/maps/4AZKDGcMMBbLJMyz7"));
        branches.add(new Branch("Northfield Birtamode","Example Market, Mukti Chowk, Birtamode, Nepal","Nepal","+977 23 000008/000009","staff5@northfield-global.example","","",0,0,"https://goo.gl/maps/RcB9ZpQkZC6AiR9Z7"));
        branches.add(new Branch("Northfield Birgunj","Example Road-10, Birgunj, Nepal","Nepal","+977 51 000010","staff6@northfield-global.example","","",0,0,"https://goo.gl/maps/uzjZhtXZSq8QHeoTA"));
        branches.add(new Branch("Northfield Butwal","Example Building\n" +
                "Milan Chowk, Butwal, Nepal","Nepal","+977 71 000011","staff7@northfield-global.example","","",0,0,"https://goo.gl/maps/MjQy5pUJCYfQqvLAA"));
        branches.add(new Branch("Northfield Lalitpur","(infront of Example Furniture)\n" +
                "Example Road Lagankhel, Lalitpur, Nepal","Nepal","+977 1 0000012","staff8@northfield-global.example","","",0,0,"https://goo.gl/maps/HyDCSLKoLmkAuQ647"));
        branches.add(new Branch("Northfield Parsa","Khairahani-8, Parsa, Chitwan, Nepal","Nepal","+977 56 000013","staff9@northfield-global.example","","",0,0,"https://goo.gl/maps/GFEMp1e5tJUMQbR18"));
        // From here the country switches to Australia for the last two entries.
        branches.add(new Branch("Northfield Global Sydney","Suite 1, Level 1, 1 Example Street, Sydney, Australia","Australia","+61 2 0000 0014","info@northfield-au.example","","",0,0,"https://goo.gl/maps/qXfmsQ4BRsBucWFX9"));
        branches.add(new Branch("Northfield Global Melbourne","Room 1, Level 1, 1 Example Street, Melbourne VIC 3000","Australia","+61 3 0000 0015","melbourne@northfield-au.example","","",0,0,"https://goo.gl/maps/in2tmmnFhEDxxWxG9"));


        // The caller gets the only reference to this list.
        return branches;
    }

    /**
     * All four entries use the fourteen-argument constructor: after the ten shared arguments come
     * a long description, two R.drawable ids and a website string.
     */
    public List<Branch> getJDGlobalBranches()
    {
        List<Branch> branches = new ArrayList<>();
        branches.add(new Branch("Redwood Global (Head office)","Opp. to Example Palace - East Gate) Example Road","Nepal","","","9770000000100","/redwood.example/",0,0,"https://goo.gl/maps/L1ndCoJUUKx1quSD9", "The Redwood Group is one of Nepal\u2019s biggest Business Conglomerates that is poised to take Nepal by storm, to set benchmarks, to create history and to serve our people be it Education, Training or Human Resource or Business Services.", R.drawable.jd_global_logo, R.drawable.jd_cover_image, "http://redwood-group.example/"));
        branches.add(new Branch("Harbor Overseas","1, Example Courtyard, Example Palace, Example Gate\u2019 Kathmandu, Nepal","Nepal","+9770000000101","kathmandu@harbor-overseas.example","977 9800000003","harboroverseas",0,0,"https://goo.gl/maps/AkKPtvcJ5voMEobw6", "Harbor Consultants, a pioneer in overseas education, with global tie-ups and national presence, is a one stop solution for all your overseas education needs. We strive to bring overseas education within your reach through our extensive experience of more than two decades.", R.drawable.kc_overseas, R.drawable.kc_cover_image, "https://www.harbor-overseas.example/"));
        // Passes the same drawable for both image arguments and an empty string for the website.
        branches.add(new Branch("Summit Nepal","Example Museum North Gate Road","Nepal","+9770000000102","summitkathmandu@mail.example","977 9800000004","/summitnepal/",0,0,"https://goo.gl/maps/aE52Lob9ouR5FW776", "Summit Academy of Medical Sciences (SAMS), Nepal a well-established name in the field of PG Medical Entrance Education for over 2 decade now. SAMS is recognized for its impeccable foresight, enviable expertise and innate acumen. We are the number 1 coaching institute for the PG medical entrance examinations SAMS provides specialized courses which are designed by experts. We assure to provide best coaching by our sincere effort.", R.drawable.dams_cover_image, R.drawable.dams_cover_image, ""));
        // Reuses the head-office entry's sixth and seventh values and its maps link, and passes
        // one drawable for both image arguments.
        branches.add(new Branch("Meadow Partners","Kathmandu","Nepal","","","9770000000100","/redwood.example/",0,0,"https://goo.gl/maps/L1ndCoJUUKx1quSD9", "Meadow Holdings Limited is Asia's largest integrated franchise solution company since 1999, and an absolute authority on franchising and licensing. MHL has helped hundreds of investors in selecting the right franchise and, in turn, assisted numerous organisations in international and domestic franchise expansion. Knowledge, Opportunity, Network and Success are MHL's key ingredients.", R.drawable.franchise, R.drawable.franchise, "https://www.meadow-partners.example/"));

        return branches;
    }

    /**
     * Fifteen entries, and unlike getKIECBranches every entry gives both numeric arguments
     * non-zero values: positive pairs for the Nepal entries, and a negative first value
     * (-33.847927) for the single Australian one.
     */
    public List<Branch> getCambridgeBranches(){
        // A new list per call, as in the other methods.
        List<Branch> branches = new ArrayList<>();
        branches.add(new Branch("New Baneshwor","Example Road, Near Example Bank, Kathmandu","Nepal","+977 1 0000020 ","newbaneshwor@lakeside-institute.example","LakesideInstituteNewBaneshwor","+977 9800000005",27.6947033,85.3310636,"https://goo.gl/maps/V2quMptmsbDqm7tn6"));
        branches.add(new Branch("Bagbazar (Main)","Bagbazar (Opp. Example Tailoring), Kathmandu","Nepal","977 1 0000021","info@lakeside-institute.example","lakeside-institute.example","+977 01 0000022",27.7055184,85.317244,"https://goo.gl/maps/qZehdDSiPqFt6Umh9"));
        branches.add(new Branch("Banepa","Example Road, 08 (Opposite of Example Office), Banepa","Nepal","+977 1 0000023","banepa@lakeside-institute.example","lakeside-banepa.example","+977 9800000006",27.6334601,85.5067419,"https://goo.gl/maps/4vT131Y6jJSDCu398"));
        branches.add(new Branch("Biratnagar","Main Road Biratnagar Morang Nepal","Nepal","+977 21 000024"," biratnagar@lakeside-institute.example","LakesideInstituteBiratchowk","+977 9800000007",26.4483491,87.2017663,"https://goo.gl/maps/PDVRkJFxtXmkuAeu6"));
        branches.add(new Branch("Birtamod","Near Example Bridge (Beside of Example Hotel), Jhapa","Nepal","+977 23 000025","birtamod@lakeside-institute.example","lakeside-birtamod.example","+977 9800000002",26.6232403,87.9531599,"https://goo.gl/maps/SdNsWLT4NQxi3Dwd8"));
        // Butwal, Dhankuta, Pokhara and Terathum have an empty phone and use the shared info
        // address as their email; Pokhara and Terathum also leave the seventh argument empty.
        branches.add(new Branch("Butwal","Butwal","Nepal","","info@lakeside-institute.example","LakesideInstituteButwal","+977 9800000008",27.6821974,83.3624952,"https://goo.gl/maps/LapbrxrsUQWhrU1y9"));
        branches.add(new Branch("Damak","Damak-10, Example Road (Next to the medico), Jhapa","Nepal","+977 23 000026","damak@lakeside-institute.example","lakeside-damak.example","+977 9800000009",26.6688138,87.606737,"https://goo.gl/maps/XdHcuywa5uYXevcZ9"));
        branches.add(new Branch("Dhankuta","Dhankuta","Nepal","","info@lakeside-institute.example","LakesideInstituteDhankuta","+977 9800000008",26.9844627,87.2554749,"https://goo.gl/maps/aRNve6LgcpfHLVLX8"));
        branches.add(new Branch("Dharan","Example Chowk (Near by Example Bank), Sunsari","Nepal","+977 25 000027","dharan@lakeside-institute.example","LakesideInstituteDharan","+977 9800000008",26.7951872,87.2060692,"https://goo.gl/maps/M5RmvtxaMkcvCozv6"));
        branches.add(new Branch("Illam","Ilam-02, Example Path (Opp. Example Bank), Ilam","Nepal","+977 27 000028","ilam@lakeside-institute.example","LakesideInstituteIlam","+977 9800000010",26.8985617,87.8877811,"https://goo.gl/maps/2ogXb6F5CPegkN4W9"));
        branches.add(new Branch("Itahari","Itahari-4, Example Road, Sunsari","Nepal","+977 25 000029","itahari@lakeside-institute.example","lakeside-itahari.example","+977 9800000011",26.6647105,87.2367613,"https://goo.gl/maps/hgrG629Um4fYk1nx7"));
        branches.add(new Branch("Pokhara","Pokhara","Nepal","","info@lakeside-institute.example","LakesideInstitutePokhara","",28.2299535,83.8165307,"https://goo.gl/maps/jiW37UXyycrCxQCd6"));
        branches.add(new Branch("Terathum","Terathum","Nepal","","info@lakeside-institute.example","LakesideInstituteTerhathum","",27.1530058,87.4126219,"https://goo.gl/maps/ZTdQFhfNg9VTZfHr9"));
        // The only entry outside Nepal; its numeric pair, -33.847927 and 150.6517764, matches the
        // Sydney entry in getGraceBranches.
        branches.add(new Branch("Sydney","Suite 1 Level 1, 1 Example Street","Australia","0200000030","info@lakeside-au.example","lakeside-sydney.example","0400000031",-33.847927,150.6517764,"https://goo.gl/maps/Qy8u7fFqqGMwroP8A"));
        // Repeats the Bagbazar (Main) phone, email, sixth value and numeric pair; both entries
        // stay in the list because nothing removes repeated values.
        branches.add(new Branch("Other","(Opp. Example Tailoring), Kathmandu","Nepal","977 1 0000021","info@lakeside-institute.example","lakeside-institute.example","+977 1 0000022",27.7055184,85.317244,"https://goo.gl/maps/qZehdDSiPqFt6Umh9"));
        // Returns all fifteen entries in the order they were added.
        return branches;
    }

    /**
     * Eighteen entries, all with non-zero numeric pairs and an empty tenth argument. The sixth
     * slot holds a name-like text value and is empty only for the Texas and Pakistan entries.
     */
    public List<Branch> getGraceBranches(){
        List<Branch> branches = new ArrayList<>();

        // The first entry, and the first element of the returned list.
        branches.add(new Branch("KATHMANDU (HEAD OFFICE)","Putalisadak, Kathmandu (In Front of Example Bank)","Nepal","+977 1 0000040/0000041","enquiry@crestview-edu.example"," Alex Morgan","+977 9800000040",27.7060799,85.3226955,""));
        branches.add(new Branch("NEW BANESHWOR OFFICE","Example Complex, Level-2 (Behind Example Cafe)","Nepal","+977 1 0000042/0000043","baneshwor@crestview-edu.example","Sam Taylor","+977 9800000041",27.6889720,85.3343330,""));
        branches.add(new Branch("CHABAHIL OFFICE","Chabahil Ganeshthan, Kathmandu","Nepal","+977 1 0000044","chabahil@crestview-edu.example","Jamie Lee","+977 9800000042",27.7168890,85.3460000,""));
        branches.add(new Branch("NARAYANGARH OFFICE","Sahid Chowk, Narayangarh","Nepal","+977 56 000045","chitwan@crestview-edu.example","Chris Walker","+977 9800000043",27.6966793,84.4185912,""));
        branches.add(new Branch("PARSA OFFICE","Chaubiskothi, Parsa, Chitwan (Near Example Bank)","Nepal","+977 56 000046","parsa@crestview-edu.example","Pat Rivera","+977 9800000044",27.6123330,84.5711110,""));
        branches.add(new Branch("POKHARA OFFICE","Mahendrapool, Pokhara","Nepal","+977 61 000047","pokhara@crestview-edu.example","Robin Hayes","+977 9800000045",28.2239170,83.9904440,""));
        branches.add(new Branch("BUTWAL OFFICE","Butwal-08, Example Path, Rupandehi","Nepal","+977 71 000048"," butwal@crestview-edu.example","Casey Brooks","+977 9800000046",27.6995560,83.4651940,""));
        branches.add(new Branch("HETAUDA OFFICE","Hetauda-04, Example Path","Nepal","+977 57 000049"," hetauda@crestview-edu.example","Jordan Ellis","9800000047",27.4279170,85.0333330,""));
        branches.add(new Branch("NEPALGUNJ OFFICE","Surkhet Road, Nepalgunj","Nepal","+977 81 000050","nepalgunj@crestview-edu.example","Taylor Reed","+977 9800000048",28.0658060,81.6251670,""));
        // The Surkhet entry has empty address, phone and email, and its sixth and seventh values
        // match the Nepalgunj entry above.
        branches.add(new Branch("SURKHET OFFICE","","Nepal","","","Taylor Reed","+977 9800000048",28.5960000,81.6176390,""));
        branches.add(new Branch("BIRATNAGAR OFFICE","Example Road, Biratnagar-7 Example Bhawan, Level-3","Nepal","+977 21 000051","biratnagar@crestview-edu.example","Morgan Blake","+977 9800000049",26.4578330,87.2796670,""));
        // The Damak entry leaves phone and email empty but fills the sixth and seventh slots.
        branches.add(new Branch("DAMAK OFFICE","Damak-14, Jhapa, Example Bus Counter","Nepal","","","Drew Parker","+977 9800000050",26.6686604,87.6067368,""));
        // The Australian entries start here; their first numeric value is negative, for example
        // -37.8158060.
        branches.add(new Branch("MELBOURNE OFFICE","Suite 1, Level-1, 1 Example Street Melbourne VIC 3000, Australia","Australia","+61 03 0000 0052","melbourne@crestview-intl.example","Riley Quinn","+61 400000053",-37.8158060,144.9646110,""));
        branches.add(new Branch("ADELAIDE OFFICE","Suite 1, Level 1, 1 Example Street Adelaide, SA 5000","Australia","+61 08 0000 0054","adelaide@crestview-intl.example","Avery Cole","+61 0400 000 055",-34.9233060,138.5989720,""));
        // Its numeric pair is the same as the Sydney entry in getCambridgeBranches.
        branches.add(new Branch("SYDNEY OFFICE","Suite 1 Level 1 1 Example Street Sydney NSW 2000","Australia","02 0000 0056","sydney@crestview-intl.example","Jesse Grant","0400 000 057",-33.847927,150.6517764,""));
        // Country "USA"; the second numeric value is negative (-97.0994658), and the sixth and
        // seventh slots are empty.
        branches.add(new Branch("TEXAS OFFICE","1 Example Road, Example City, tx","USA","+1 555 000 0058","texas@crestview-edu.example","","",30.8539345,-97.0994658,""));
        branches.add(new Branch("INDIA OFFICE","Example Town, Jalandhar, Punjab, India","India","","jalandhar@crestview-intl.example","Cameron Shaw","+91 9000000059",31.3260152,75.5761829,""));
        // Country "Pakistan", with phone and the sixth and seventh slots empty; this is the last
        // entry in the list.
        branches.add(new Branch("PAKISTAN OFFICE","Office 1, Level 1, Example Center, Islamabad, Pakistan","Pakistan","","pakistan@crestview-intl.example","","",33.6844202,73.0478848,""));


        return branches;
    }

    /**
     * Four entries: three with country "Nepal" and one with "Australia". Every entry has an empty
     * sixth, seventh and tenth argument and 0 for both numbers.
     */
    public List<Branch> getAIECBranches(){
        List<Branch> branches = new ArrayList<>();

        // This entry and the two after it share one phone prefix format, and their emails differ
        // only in the part before the at-sign.
        branches.add(new Branch("KATHMANDU, NEPAL","Example Galli, Example Kunj, Putalisadak-28, Kathmandu","Nepal","+9770000000060","info@pinecrest-edu.example","","",0,0,""));
        branches.add(new Branch("CHITWAN, NEPAL","Pulchok-03, Narayangurh, Nepal","Nepal","+9770000000061","Chitwan@pinecrest-edu.example","","",0,0,""));
        branches.add(new Branch("POKHARA, NEPAL","Chipledhunga-09, Pokhara, Nepal","Nepal","+9770000000062","Pokhara@pinecrest-edu.example","","",0,0,""));
        // The only Australian entry here; its phone has no country code, unlike the Nepal entries
        // above.
        branches.add(new Branch("SYDNEY, AUSTRALIA","1 Example Road, Ashfield NSW 2131, Australia","Australia","0400000063","Sydney@pinecrest-edu.example","","",0,0,""));


        return branches;
    }

    /**
     * Five entries in the same pattern as getAIECBranches: empty sixth, seventh and tenth
     * arguments and 0, 0 numeric pairs, with the Australian entry last.
     */
    public List<Branch> getOptionBranches(){
        List<Branch> branches = new ArrayList<>();

        // The phone values in this list are plain digit strings with no spaces or plus sign.
        branches.add(new Branch("HEAD OFFICE","Way to Dillibazar, Putalisadak","Nepal","0100000070","info@maplewood-edu.example","","",0,0,""));
        branches.add(new Branch("CHITWAN OFFICE","Lions Chowk, Narayangarh","Nepal","0500000071","chitwan@maplewood-edu.example","","",0,0,""));
        branches.add(new Branch("POKHARA OFFICE","Siddhartha Chowk, Pokhara","Nepal","0600000072"," pokhara@maplewood-edu.example","","",0,0,""));
        branches.add(new Branch("PARSA OFFICE","Naya Road, Parsa-Chitwan","Nepal","0500000073","parsa@maplewood-edu.example","","",0,0,""));
        // The last entry; its address includes the postcode 2000 as part of the same string.
        branches.add(new Branch("SYDNEY OFFICE","Suite 1 ,Level 1 ,1 Example Street ,Sydney 2000","Australia","0200000074","sydney@maplewood-edu.example","","",0,0,""));

        return branches;
    }
}
